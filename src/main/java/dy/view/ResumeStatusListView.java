package dy.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.ResumeListItem;
import dy.bean.ResumeListNewResp;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One page of the received-resumes screen: the resumes that have one apply status, ten a request,
 * in a list that loads the next page when its last row (a placeholder) comes into view. A tap opens
 * the candidate's detail. AwaitDisposeView and AwaitInterviewView differ only in the status and
 * the empty text; NoConsiderView is the same page for status "4".
 */
abstract class ResumeStatusListView {
    private static final String URL = "http://app.example/jp/app/v1/resume/resumeListv1";

    private final Context context;
    private final String status;
    private final String emptyText;
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final List<ResumeListItem> displayList = new ArrayList<>();
    private final ImageLoader imageLoader = ImageLoader.getInstance();
    private final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .build();
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onResponse((ResumeListNewResp) msg.obj);
        }
    };
    private ListView listView;
    private TextView emptyView;
    private ResumeAdapter adapter;
    private int pageId = 1;
    private int totalPages = 0;
    private boolean loading;

    ResumeStatusListView(Context context, String status, String emptyText) {
        this.context = context;
        this.status = status;
        this.emptyText = emptyText;
    }

    /**
     * Builds the page and asks for its first page of resumes.
     */
    public View getview() {
        FrameLayout root = new FrameLayout(context);
        listView = new ListView(context);
        adapter = new ResumeAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openResume(position);
            }
        });
        root.addView(listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText(emptyText);
        emptyView.setTextColor(0xff999999);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadPage();
        return root;
    }

    private void loadPage() {
        loading = true;
        params.put("page_id", pageId + "");
        params.put("status", status);
        CommonController.getInstance().postWithAK(URL, params, context, pageId, handler, ResumeListNewResp.class);
    }

    /**
     * Appends one page. The page count is taken from the first answer that has one (ten a page);
     * while more pages remain, an item without apply_id is kept last as the load-more row.
     */
    private void onResponse(ResumeListNewResp resp) {
        loading = false;
        if (resp == null || resp.data == null) {
            emptyView.setVisibility(displayList.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        if (totalPages == 0 && resp.data.page != null && resp.data.page.pageCount != 0) {
            totalPages = (resp.data.page.total - 1) / 10 + 1;
        }
        if (!displayList.isEmpty() && displayList.get(displayList.size() - 1).apply_id == null) {
            displayList.remove(displayList.size() - 1);
        }
        if (resp.data.list != null) {
            displayList.addAll(resp.data.list);
        }
        if (totalPages > pageId++) {
            ResumeListItem more = new ResumeListItem();
            more.apply_id = null;
            displayList.add(more);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(displayList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openResume(int position) {
        ResumeListItem item = displayList.get(position);
        if (item.apply_id == null) {
            return;
        }
        item.currentPosition = position;
        Intent intent = new Intent(context, DzCandidateDetailActivity_2.class);
        intent.putExtra("apply_id", item.apply_id);
        intent.putExtra("resume_id", item.resume_id);
        intent.putExtra("userId", item.user_id);
        intent.putExtra("title", TextUtils.isEmpty(item.title) ? item.job_title : item.title);
        context.startActivity(intent);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Row: avatar, then name, "gender age height weight", the job applied for and the candidate's
     * word; the load-more row shows only a hint and asks for the next page.
     */
    private final class ResumeAdapter extends ArrayAdapter<ResumeListItem> {

        ResumeAdapter() {
            super(context, 0, displayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = buildRow();
            }
            ResumeListItem item = getItem(position);
            CircleImageView logo = (CircleImageView) row.getChildAt(0);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            TextView name = (TextView) texts.getChildAt(0);
            TextView info = (TextView) texts.getChildAt(1);
            TextView job = (TextView) texts.getChildAt(2);
            TextView word = (TextView) texts.getChildAt(3);
            if (item.apply_id == null) {
                logo.setVisibility(View.GONE);
                name.setText("正在加载更多...");
                info.setVisibility(View.GONE);
                job.setVisibility(View.GONE);
                word.setVisibility(View.GONE);
                if (!loading) {
                    loadPage();
                }
                return row;
            }
            logo.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            job.setVisibility(View.VISIBLE);
            word.setVisibility(TextUtils.isEmpty(item.aword) ? View.GONE : View.VISIBLE);
            imageLoader.displayImage(item.logo, logo, displayOptions);
            name.setText(item.full_name);
            StringBuilder sb = new StringBuilder();
            append(sb, item.gender, "");
            append(sb, item.age, "岁");
            append(sb, heightText(item.height), "米");
            append(sb, item.weight, "kg");
            info.setText(sb.toString());
            job.setText("应聘：" + (item.job_title == null ? "" : item.job_title));
            word.setText(item.aword);
            return row;
        }

        private void append(StringBuilder sb, String value, String unit) {
            if (!TextUtils.isEmpty(value)) {
                if (sb.length() > 0) {
                    sb.append("  ");
                }
                sb.append(value).append(unit);
            }
        }

        /**
         * Height comes in centimetres and is shown in metres: "175" gives "1.75".
         */
        private String heightText(String height) {
            if (TextUtils.isEmpty(height)) {
                return null;
            }
            try {
                return String.valueOf(Float.parseFloat(height) / 100f);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        private LinearLayout buildRow() {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = dp(12);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            CircleImageView logo = new CircleImageView(context);
            LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(dp(50), dp(50));
            logoParams.rightMargin = dp(12);
            row.addView(logo, logoParams);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(context);
            name.setTextColor(0xff333333);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            texts.addView(name);
            texts.addView(smallText(0xff666666));
            texts.addView(smallText(0xff666666));
            texts.addView(smallText(0xff999999));
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return row;
        }

        private TextView smallText(int color) {
            TextView view = new TextView(context);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            view.setSingleLine(true);
            return view;
        }
    }
}
