/*
 * Shows a paged list of guests a job has talked with, for the job id passed in the launching
 * intent, plus a full-screen popup that previews one guest's resume. onCreate builds the image
 * options, reads the screen width and job id, then posts the first page request. Responses go to
 * guestListHandler, which was built with this activity; the static onTalkListLoaded and
 * bindResumePreview then fill the list and the popup. The static getters and setters let outside
 * handler, listener and adapter classes read and change private state such as the selected row,
 * the cached preview and the popup. Pages accumulate in talkList, the list the adapter was built
 * over.
 */
package dy.dz;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.WorkList;
import dy.bean.applyResume.GuestInfolist;
import dy.bean.applyResume.GuestResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectResumeHandler;
import unnamed.CheckChatHandler2;
import unnamed.GuestListHandler;
import unnamed.ConnectFinishClickListener;
import unnamed.ConnectRetryClickListener;
import unnamed.ScrollTouchListener;
import unnamed.ConnectNoopClickListener;
import unnamed.ChatClickListener;
import unnamed.GuestListAdapter;

public class DzConnectActivity extends BaseActivity {

    /**
     * Page number sent by the next request. It starts at 1, and onTalkListLoaded advances it by
     * one on each load that runs with a nonzero pageCount.
     */
    private int pageId = 1;
    /**
     * Total pages, copied once from the first response whose pageInfo.num is nonzero. While it
     * stays 0, onTalkListLoaded appends nothing to the list.
     */
    private int pageCount = 0;

    /**
     * Written and read only through the static setSelectedPosition and getSelectedPosition.
     */
    private int selectedPosition = 0;

    /**
     * Inflated once in init. bindResumePreview writes into its children and looks up section
     * headers and dividers on it by id.
     */
    private View popupView;
    private PopupWindow popupWindow;

    private ImageView backButton;
    private TextView titleView;
    private ListView listView;
    private RelativeLayout emptyContainer;

    private RelativeLayout bottomLayout;
    private BootstrapButton chatButton;
    private TextView emptyText;

    private LinearLayout photoContainer;
    private TextView photoEmptyText;

    private ImageView closeImage;

    private LinearLayout educationContainer;
    private TextView educationEmptyText;

    private LinearLayout workContainer;
    private TextView workEmptyText;

    private CircleImageView avatarImage;
    private TextView nameText;
    private TextView ageText;
    private TextView cityText;
    private TextView experienceText;
    private TextView profileText;
    private TextView baseInfoText;
    private LinearLayout workTagsLayout;

    private TextView expectedAddressText;
    private TextView expectedPositionText;
    private TextView expectedWelfareText;
    private TextView expectedSalaryText;
    private TextView chatText;

    private Handler initHandler = new ConnectResumeHandler(DzConnectActivity.this);
    private Handler refreshHandler = new CheckChatHandler2(DzConnectActivity.this);
    /**
     * Each handler holds this activity. guestListHandler is passed to every page request, and
     * refreshHandler is handed out by getRefreshHandler.
     */
    private Handler guestListHandler = new GuestListHandler(DzConnectActivity.this);

    private DisplayImageOptions imageOptions;
    /**
     * guestList refers only to the most recent page's entries. talkList collects every page, plus
     * an optional trailing placeholder, and is the list the adapter was created with.
     */
    private ArrayList<GuestInfolist> guestList;
    private ArrayList<GuestInfolist> talkList;
    private GuestListAdapter adapter;
    private MyResumePreviewInfoResp resumePreview;
    private GuestInfolist guestInfo;

    private String jobId;
    /**
     * Width in pixels, read once in onCreate. It caps the width of a tag row and sets photo tiles
     * to a quarter of it.
     */
    private int screenWidth;
    /**
     * Handed out unchanged by getTouchThreshold.
     */
    private int touchThreshold = -200;

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.dz_activity_connect);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One placeholder image serves for loading, empty URIs and failures. Results are cached in
        // memory and on disk, and EXIF orientation is applied.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.img_loading_broken)
                .showImageForEmptyUri(R.mipmap.img_loading_broken)
                .considerExifParams(true)
                .showImageOnFail(R.mipmap.img_loading_broken)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        screenWidth = Utility.getScreenWidth(DzConnectActivity.this);
        jobId = getIntent().getStringExtra("jobId");
        // Issues the request for page 1, since pageId has not yet been advanced.
        requestTalkList();
    }

    /**
     * Posts the current pageId and jobId through the inherited map; pageId is also passed as an
     * argument. The reply is parsed as GuestResp and delivered to guestListHandler. pageId changes
     * only in onTalkListLoaded, so a second call before a response arrives asks for the same page
     * again.
     */
    private void requestTalkList() {
        map.put("page_id", pageId + "");
        map.put("job_id", jobId);
        CommonController.getInstance().post("http://api.app.example/FastRecruit/getTalkbyJob", map, DzConnectActivity.this, pageId, guestListHandler, GuestResp.class);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // Title text for the recent-conversations screen. The empty-state text and the hidden
        // bottom button below belong to the same screen.
        titleView.setText("最近沟通");
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ConnectFinishClickListener(DzConnectActivity.this));
        listView = (ListView) findViewById(R.id.listview);

        emptyContainer = (RelativeLayout) findViewById(R.id.rl_empty);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_chat_bottom);
        chatButton = (BootstrapButton) findViewById(R.id.bbtn_next);
        emptyText = (TextView) findViewById(R.id.tv_empty);
        emptyText.setText("暂无最近沟通");
        chatButton.setVisibility(View.GONE);

        popupView = getLayoutInflater().inflate(R.layout.dz_popup_chat_guest, null);
        // The popup covers the whole window, is not focusable, and sits on a translucent black
        // background.
        popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd = new ColorDrawable(0xbb000000);
        popupWindow.setBackgroundDrawable(cd);

        // Every view that bindResumePreview fills is looked up on popupView, not on the activity
        // layout, so it exists before the popup is first shown.
        RelativeLayout popupRoot = (RelativeLayout) popupView.findViewById(R.id.rl_popup_root);

        photoContainer = (LinearLayout) popupView.findViewById(R.id.ll_photo);
        photoEmptyText = (TextView) popupView.findViewById(R.id.tv_albums_empty);

        educationContainer = (LinearLayout) popupView.findViewById(R.id.ll_education);
        educationEmptyText = (TextView) popupView.findViewById(R.id.tv_education_empty);

        workContainer = (LinearLayout) popupView.findViewById(R.id.ll_work_experience);
        workEmptyText = (TextView) popupView.findViewById(R.id.tv_work_empty);

        nameText = (TextView) popupView.findViewById(R.id.tv_name);
        ageText = (TextView) popupView.findViewById(R.id.tv_age);
        cityText = (TextView) popupView.findViewById(R.id.tv_city);
        experienceText = (TextView) popupView.findViewById(R.id.tv_age1);
        baseInfoText = (TextView) popupView.findViewById(R.id.tv_base_information);
        profileText = (TextView) popupView.findViewById(R.id.tv_self_evaluation);
        workTagsLayout = (LinearLayout) popupView.findViewById(R.id.ll_work_tags);
        expectedAddressText = (TextView) popupView.findViewById(R.id.tv_desired_job_place);
        expectedPositionText = (TextView) popupView.findViewById(R.id.tv_desired_career_path);
        expectedWelfareText = (TextView) popupView.findViewById(R.id.tv_desired_job_benefits);
        expectedSalaryText = (TextView) popupView.findViewById(R.id.tv_desired_monthly_income);

        chatText = (TextView) popupView.findViewById(R.id.tv_chat);

        avatarImage = (CircleImageView) popupView.findViewById(R.id.iv_chat);
        closeImage = (ImageView) popupView.findViewById(R.id.iv_close);

        // Each listener is constructed with this activity.
        popupRoot.setOnClickListener(new ConnectRetryClickListener(DzConnectActivity.this));

        ScrollView scrollView = (ScrollView) popupView.findViewById(R.id.sv_baseinfo);
        scrollView.setOnTouchListener(new ScrollTouchListener(DzConnectActivity.this));
        closeImage.setOnClickListener(new ConnectNoopClickListener(DzConnectActivity.this));
    }

    @Override
    public void onBackPressed() {
        // Back closes the popup when it is showing. The activity itself finishes only when the
        // popup is hidden.
        if (popupWindow.isShowing()) {
            dismissPopup();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // The adapter is null until the first page arrives. After that, rows are redrawn from
        // talkList each time the activity resumes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    /**
     * Does nothing when the popup is already hidden, so callers need not check.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Wraps tag labels into rows no wider than the screen. Each tag is inflated, measured at its
     * natural width and added to the current row until the next one would overflow. The rows are
     * stacked in an inflated container, which then replaces everything in workTagsLayout. An empty
     * list leaves workTagsLayout holding only an empty container.
     */
    private void fillWorkTags(List<WorkList> tags) {
        LinearLayout all = (LinearLayout) getLayoutInflater().inflate(R.layout.bus_layout_tag_main, null);
        LinearLayout.LayoutParams tagsLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        all.setLayoutParams(tagsLayoutParams);
        // Each pass of the outer loop starts one new row. The inner loop consumes tags by
        // advancing the same index i.
        for (int i = 0; i < tags.size(); i++) {
            LinearLayout tagLayout = new LinearLayout(DzConnectActivity.this);
            LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tagLayoutParams.rightMargin = Common.dip2px(DzConnectActivity.this, 1);
            tagLayoutParams.leftMargin = Common.dip2px(DzConnectActivity.this, 1);
            tagLayoutParams.topMargin = Common.dip2px(DzConnectActivity.this, 0);
            tagLayout.setLayoutParams(tagLayoutParams);

            // The running width starts at 2dp, the row's own 1dp left and right margins.
            int length = Common.dip2px(DzConnectActivity.this, 2);

            while (i < tags.size()) {
                LinearLayout tagItem = (LinearLayout) getLayoutInflater().inflate(R.layout.bus_layout_tag_item_view, null);
                LabelViewJob labelViewJob = (LabelViewJob) tagItem.findViewById(R.id.lv_title);
                labelViewJob.setLeftText(tags.get(i).title);
                // The tag's list index is stored on its view.
                tagItem.setTag(i);
                LinearLayout.LayoutParams tagItemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tagItem.setLayoutParams(tagItemParams);
                tagItem.requestLayout();
                // Measuring with UNSPECIFIED specs gives the label's natural width before it is
                // attached to any parent.
                tagItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                length += tagItem.getMeasuredWidth();
                // A tag that would push a non-empty row past screenWidth (with 1dp slack) is not added.
                // i-- cancels the outer loop's i++, so the same tag opens the next row. Example at
                // density 3 with screenWidth 1080: 6 + 400 + 400 = 806 fits, but a third 400px tag
                // gives 1206 and moves down.
                if (tagLayout.getChildCount() > 0 && length + Common.dip2px(DzConnectActivity.this, 1) > screenWidth) {
                    i--;
                    break;
                }
                // i advances only after the tag fits. A tag wider than the screen still lands
                // alone on an empty row, so the loop always makes progress.
                i++;
                tagLayout.addView(tagItem);
            }
            all.addView(tagLayout);

        }
        // The old rows are removed first, so rebinding does not stack a second tag block under the
        // first.
        workTagsLayout.removeAllViewsInLayout();
        workTagsLayout.addView(all);
    }

    /**
     * @ 设置简历信息
     */
    public static void bindResumePreview(DzConnectActivity activity, MyResumePreviewInfoResp resp) {

        // Photos are laid out three to a horizontal row. A new row is appended when i is a
        // multiple of 3, and each image goes into the last row. A missing resumeInfo or photoList
        // hides the grid and shows the empty text. An empty but non-null photoList leaves the grid
        // visible with no rows.
        if (resp.list.resumeInfo != null) {
            if (resp.list.resumeInfo.photoList != null) {
                activity.photoContainer.setVisibility(View.VISIBLE);
                PreviewResumeInfo previewResumeInfo = resp.list.resumeInfo;
                // Clears the rows from an earlier preview so that reopening the popup does not
                // repeat photos.
                activity.photoContainer.removeAllViews();

                for (int i = 0; i < previewResumeInfo.photoList.size(); i++) {
                    if(i % 3 == 0){
                        LinearLayout allImageLineLayout = new LinearLayout(activity);
                        allImageLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams allImageLinePtr = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        allImageLineLayout.setLayoutParams(allImageLinePtr);
                        activity.photoContainer.addView(allImageLineLayout);
                    }

                    View convertView = activity.getLayoutInflater().inflate(R.layout.bus_layout_tag_album_view, null);
                    RelativeLayout albumRootLayout = (RelativeLayout) convertView.findViewById(R.id.rl_album_root);
                    ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_image);

                    // Tiles are square, a quarter of the screen wide. For example, 1080px gives
                    // 270px tiles, so three tiles plus their margins fit in one row.
                    int width = (activity.screenWidth) / 4;

                    RelativeLayout.LayoutParams params_t = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params_t.rightMargin = Utility.dip2px(activity, 5);
                    params_t.leftMargin = Utility.dip2px(activity, 5);
                    params_t.topMargin = Utility.dip2px(activity, 10);
                    albumRootLayout.setLayoutParams(params_t);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
                    params.rightMargin = Utility.dip2px(activity, 1);
                    params.leftMargin = Utility.dip2px(activity, 1);
                    params.topMargin = Utility.dip2px(activity, 1);
                    params.bottomMargin = Utility.dip2px(activity, 1);

                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(params);
                    activity.imageLoader.displayImage(previewResumeInfo.photoList.get(i).content, imageView, activity.imageOptions);

                    // The last child is always the row created at the most recent multiple of 3,
                    // so photos i, i+1 and i+2 share a row.
                    LinearLayout currentLinearline = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                    currentLinearline.addView(convertView);

                    // After the last photo, invisible empty TextViews bring the final row to three
                    // children. Five photos give 5 % 3 = 2 and one filler; four photos give 1 and
                    // two fillers; six give 0 and none.
                    if(previewResumeInfo.photoList.size() == i + 1){
                        int temp = previewResumeInfo.photoList.size() % 3;
                        if(temp == 1){
                            TextView temp1 = new TextView(activity);
                            temp1.setLayoutParams(params_t);
                            temp1.setTag("more");
                            temp1.setVisibility(View.INVISIBLE);
                            TextView temp2 = new TextView(activity);
                            temp2.setLayoutParams(params_t);
                            temp2.setTag("more");
                            temp2.setVisibility(View.INVISIBLE);
                            LinearLayout currentLinearline_t = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                            currentLinearline_t.addView(temp1);
                            currentLinearline_t = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                            currentLinearline_t.addView(temp2);
                        }
                        if(temp == 2){
                            TextView temp1 = new TextView(activity);
                            temp1.setLayoutParams(params_t);
                            temp1.setTag("more");
                            temp1.setVisibility(View.INVISIBLE);
                            LinearLayout currentLinearline_t = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                            currentLinearline_t.addView(temp1);
                        }
                    }
                }
                activity.photoEmptyText.setVisibility(View.GONE);
            } else {
                activity.photoEmptyText.setVisibility(View.VISIBLE);
                activity.photoContainer.setVisibility(View.GONE);
            }
        } else {
            activity.photoEmptyText.setVisibility(View.VISIBLE);
            activity.photoContainer.setVisibility(View.GONE);
        }

        // The header fields are set only when resumeInfo is present. Otherwise the texts from an
        // earlier preview stay on screen.
        if (resp.list.resumeInfo != null) {
        activity.imageLoader.displayImage(resp.list.resumeInfo.logo_1, activity.avatarImage, activity.imageOptions);
        activity.nameText.setText(resp.list.resumeInfo.full_name);
        // The age value is shown with a years-old suffix.
        activity.ageText.setText(resp.list.resumeInfo.age + "岁");
        activity.cityText.setText("现居" + resp.list.resumeInfo.present_city);

        // A value of exactly "0" shows the beginner label. Any other value is shown with the
        // years-of-experience suffix.
        if (!TextUtils.equals(resp.list.resumeInfo.work_experience_max, "0")) {
            activity.experienceText.setText(resp.list.resumeInfo.work_experience_max + "年工作经验");
        } else {
            activity.experienceText.setText("新手");
        }
        // A non-empty self-evaluation is wrapped in curly quotes and shown; an empty or null one
        // hides the view.
        if (!TextUtils.isEmpty(resp.list.resumeInfo.profile)) {
            activity.profileText.setText("“" + resp.list.resumeInfo.profile + "”");
            activity.profileText.setVisibility(View.VISIBLE);
        } else {
            activity.profileText.setVisibility(View.GONE);
        }

        activity.baseInfoText.setText(resp.list.resumeInfo.baseInfo);
        activity.expectedAddressText.setText(resp.list.resumeInfo.expected_job_address);
        activity.expectedPositionText.setText(resp.list.resumeInfo.expected_job_position);
        activity.expectedWelfareText.setText(resp.list.resumeInfo.expected_job_welfare_tags);
        // The salary range is written only when expected_treatment_max is non-empty and not "0".
        // Otherwise the text is cleared.
        activity.expectedSalaryText.setText("");
        if (!TextUtils.isEmpty(resp.list.resumeInfo.expected_treatment_max)) {
            if (!TextUtils.equals(resp.list.resumeInfo.expected_treatment_max, "0")) {
                activity.expectedSalaryText.setText(resp.list.resumeInfo.expected_treatment_min + "~"
                        + resp.list.resumeInfo.expected_treatment_max + "元/月");
            }
        }
        }

        // The chat text gets a fresh listener each time a preview is bound.
        activity.chatText.setOnClickListener(new ChatClickListener(activity));

        // Emptied before rebuilding, so entries from the previously viewed guest do not remain.
        activity.educationContainer.removeAllViews();

        // Each entry becomes one row: the school name with its title in parentheses, then the
        // start time with the in-school date. The secondary line is hidden. With no entries, only
        // the section header and divider are hidden.
        if (resp.list.educationList != null && resp.list.educationList.size() > 0) {
            activity.popupView.findViewById(R.id.tv_zadd).setVisibility(View.VISIBLE);
            activity.popupView.findViewById(R.id.ll_belowline1).setVisibility(View.VISIBLE);
            activity.educationContainer.setVisibility(View.VISIBLE);
            activity.educationEmptyText.setVisibility(View.GONE);
            for (int i = 0; i < resp.list.educationList.size(); i++) {
                RelativeLayout convertView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.bus_layout_education_school, null);
                TextView schoolText = (TextView) convertView.findViewById(R.id.tv_school);
                TextView timeText = (TextView) convertView.findViewById(R.id.tv_time_content);
                TextView secondary = (TextView) convertView.findViewById(R.id.tv_education_type_content);
                schoolText.setText(resp.list.educationList.get(i).school_name + "（" + resp.list.educationList.get(i).title + "）");
                timeText.setText(resp.list.educationList.get(i).start_time + "（" + resp.list.educationList.get(i).in_school_date + "）");
                secondary.setVisibility(View.GONE);
                activity.educationContainer.addView(convertView);
            }
        } else {
            activity.popupView.findViewById(R.id.tv_zadd).setVisibility(View.GONE);
            activity.popupView.findViewById(R.id.ll_belowline1).setVisibility(View.GONE);
        }
        // Called whether or not the work list below is empty.
        activity.fillWorkTags(resp.list.work_experience_tags);
        activity.workContainer.removeAllViews();
        // Follows the education pattern: one row per company with its start time and in-company
        // date, and the header and divider hidden when there are no entries.
        if (resp.list.workList != null && resp.list.workList.size() > 0) {
            activity.popupView.findViewById(R.id.tv_zadd1).setVisibility(View.VISIBLE);
            activity.popupView.findViewById(R.id.ll_belowline2).setVisibility(View.VISIBLE);
            activity.workContainer.setVisibility(View.VISIBLE);
            activity.workEmptyText.setVisibility(View.GONE);
            for (int i = 0; i < resp.list.workList.size(); i++) {
                RelativeLayout convertView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.bus_layout_work_experience_company, null);
                TextView schoolText = (TextView) convertView.findViewById(R.id.tv_school);
                TextView timeText = (TextView) convertView.findViewById(R.id.tv_time_content);
                schoolText.setText(resp.list.workList.get(i).company_name);
                timeText.setText(resp.list.workList.get(i).start_time + "（" + resp.list.workList.get(i).in_company_date + "）");
                activity.workContainer.addView(convertView);
            }
        } else {
            activity.popupView.findViewById(R.id.tv_zadd1).setVisibility(View.GONE);
            activity.popupView.findViewById(R.id.ll_belowline2).setVisibility(View.GONE);
        }
    }

    /**
     * @ 加载聊天窗口列表
     */
    public static void onTalkListLoaded(DzConnectActivity activity, GuestResp talkList) {
        // Both lists are created on the first response, so later pages append to the same
        // talkList.
        if (activity.guestList == null) {
            activity.guestList = new ArrayList<>();
        }
        if (activity.talkList == null) {
            activity.talkList = new ArrayList<>();
        }
        // The total page count is taken from the first response that reports a nonzero num, and
        // never changes after that.
        if (activity.pageCount == 0 && talkList.pageInfo.num != 0) {
            activity.pageCount = talkList.pageInfo.pageCount;
        }
        activity.guestList.clear();
        // From here on, guestList refers to this response's page list.
        activity.guestList = talkList.list;
        // The adapter is built once, over talkList. Later additions to talkList show up through
        // notifyDataSetChanged.
        if (activity.adapter == null) {
            activity.adapter = new GuestListAdapter(activity, activity, activity.talkList);
            activity.listView.setAdapter(activity.adapter);
        }
        if (activity.pageCount != 0) {
            // For every page after the first, the adapter's last item is removed first. That item
            // is the placeholder the previous load appended.
            if (activity.pageId != 1) {
                activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
            }
            activity.talkList.addAll(activity.guestList);
            // The comparison uses pageId before the increment. With pageCount 3, loads one and two
            // find 3 > 1 and 3 > 2 and append a placeholder whose company_id is null. Load three
            // finds 3 > 3 false, so the list ends with real entries. pageId still reaches 4.
            if (activity.pageCount > activity.pageId++) {
                GuestInfolist info = new GuestInfolist();
                info.company_id = null;
                activity.talkList.add(info);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests whatever pageId currently holds. After any load with a nonzero pageCount, that is
     * the page after the last one received.
     */
    public static void reloadTalkList(DzConnectActivity activity) {
        activity.requestTalkList();
    }

    public static DisplayImageOptions getImageOptions(DzConnectActivity activity) {
        return activity.imageOptions;
    }

    public static ImageLoader getImageLoader(DzConnectActivity activity) {
        return activity.imageLoader;
    }

    public static String getJobId(DzConnectActivity activity) {
        return activity.jobId;
    }

    /**
     * Returns the value just assigned, so a caller can store and use it in one expression.
     */
    public static int setSelectedPosition(DzConnectActivity activity, int position) {
        return (activity.selectedPosition = position);
    }

    /**
     * Caches the preview on the activity and returns it. getResumePreview reads the same field.
     */
    public static MyResumePreviewInfoResp setResumePreview(DzConnectActivity activity, MyResumePreviewInfoResp resumePreview) {
        return (activity.resumePreview = resumePreview);
    }

    public static MyResumePreviewInfoResp getResumePreview(DzConnectActivity activity) {
        return activity.resumePreview;
    }

    public static GuestInfolist getGuestInfo(DzConnectActivity activity) {
        return activity.guestInfo;
    }

    /**
     * Gives outside classes access to the private dismissPopup.
     */
    public static void dismissPopupFor(DzConnectActivity activity) {
        activity.dismissPopup();
    }

    /**
     * These getters hand out the list and empty views, so outside classes can switch between them.
     */
    public static ListView getListView(DzConnectActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getEmptyContainer(DzConnectActivity activity) {
        return activity.emptyContainer;
    }

    public static int getScreenWidth(DzConnectActivity activity) {
        return activity.screenWidth;
    }

    public static int getTouchThreshold(DzConnectActivity activity){
        return activity.touchThreshold;
    }

    public static Handler getRefreshHandler(DzConnectActivity activity){
        return activity.refreshHandler;
    }

    public static int getSelectedPosition(DzConnectActivity activity){
        return activity.selectedPosition;
    }
}
