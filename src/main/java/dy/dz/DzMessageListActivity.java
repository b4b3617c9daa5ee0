/*
 * Shows a paged message list fetched from one of two endpoints, plus a full-screen popup that
 * previews a resume. onCreate posts the first page request using the inherited map, with
 * listHandler as the callback. handleMessageData takes a MessageData page and appends it to
 * allMessages, the list the adapter is built over. While more pages remain, it keeps one
 * placeholder entry at the end of that list. fillResumePreview fills the popup's views, which init
 * looks up once, and showPopup and dismissPopup control whether the popup is visible. Static
 * accessors read and write the private state from outside the instance.
 */
package dy.dz;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import dy.bean.MessageData;
import dy.bean.MessageList;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.job.R;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ChatCheckHandler;
import unnamed.ChatEntryClickListener;
import unnamed.MessageDataHandler;
import unnamed.MessageListAdapter;
import unnamed.MessageListFinishListener;
import unnamed.MessageListRefreshListener;
import unnamed.MessageListScrollTouchListener;
import unnamed.NoOpClickListener2;
import unnamed.ResumePreviewHandler3;

public class DzMessageListActivity extends BaseActivity {

    private TextView title_tv, subtitle_tv, hint_tv;
    // 公共头部
    private ImageView back;
    private ListView listView;
    private RelativeLayout emptyLayout;
    private TextView emptyTextView;
    private BootstrapButton addResume;
    private MessageListAdapter adapter;
    /**
     * messageList holds only the page from the latest response. allMessages gathers every appended
     * page plus at most one trailing placeholder, and it is the list the adapter is built over.
     */
    private List<MessageList> messageList, allMessages;
    /**
     * The page number sent as page_id on the first request and advanced by handleMessageData. It
     * starts at 1; any other value tells handleMessageData that an earlier page left a placeholder
     * at the end.
     */
    private int pageIndex = 1;
    /**
     * Zero means the page count is still unknown. handleMessageData sets it once, from the first
     * response whose page count is non-zero, and never recomputes it.
     */
    private int pageCount = 0;
    /**
     * Passed to postWithAK as the callback for the list request, with MessageData as the response
     * type.
     */
    private Handler listHandler = new MessageDataHandler(this);
    private String extra;
    /**
     * Loaded from the is_dz preference in init; it selects which of the two list endpoints
     * onCreate posts to.
     */
    private boolean isDzMode = false;

    private DisplayImageOptions options;

    /**
     * Built once in init around the inflated resume preview view; shown by showPopup and hidden by
     * dismissPopup.
     */
    private PopupWindow popupWindow;
    private View view;

    private RelativeLayout parentLayout;
    private TextView tv_name;
    private TextView tv_age;
    private TextView tv_city;
    private TextView tv_experience;
    private TextView tv_baseinfo;
    private TextView tv_profile;
    private CircleImageView iv_resume;

    private ImageView iv_close;

    private LinearLayout ll_photo;
    private LinearLayout ll_education;
    private LinearLayout ll_work;

    private TextView tv_others;
    private TextView tv_eduexp_empty;
    private TextView tv_workexp_empty;

    /**
     * The latest resume preview response, stored and read only through the static accessors below.
     */
    private MyResumePreviewInfoResp resumePreview;
    private String resumeId;
    private String previewId;

    private TextView tv_expected_address, tv_expected_position, tv_expected_welfare,
            tv_expected_salary, bt_contact;

    private Handler photoHandler = new ResumePreviewHandler3(this);

    /**
     * Reset to 0 every time showPopup runs; otherwise it is changed only through setSelectedIndex.
     */
    private int selectedIndex = 0;
    /**
     * Starts at -200, no code in this class changes it, and it is read only through
     * getScrollOffset.
     */
    private int scrollOffset = -200;

    private Handler updateHandler = new ChatCheckHandler(this);

    /**
     * Static accessors let code that holds the activity reach its private fields; each setter
     * returns the value it stored.
     */
    public static int setSelectedIndex(DzMessageListActivity activity, int index) {
        return activity.selectedIndex = index;
    }

    public static MyResumePreviewInfoResp getResumePreview(DzMessageListActivity activity) {
        return activity.resumePreview;
    }

    public static MyResumePreviewInfoResp setResumePreview(DzMessageListActivity activity,
                                                           MyResumePreviewInfoResp resumePreview) {
        return activity.resumePreview = resumePreview;
    }


    public static String setResumeId(DzMessageListActivity activity, String resumeId) {
        return activity.resumeId = resumeId;
    }

    public static String getResumeId(DzMessageListActivity activity) {
        return activity.resumeId;
    }

    public static String setPreviewId(DzMessageListActivity activity, String previewId) {
        return activity.previewId = previewId;
    }

    public static String getPreviewId(DzMessageListActivity activity) {
        return activity.previewId;
    }

    public static DisplayImageOptions getDisplayOptions(DzMessageListActivity listActivity) {
        return listActivity.options;
    }

    public static ImageLoader getImageLoader(DzMessageListActivity listActivity) {
        return listActivity.imageLoader;
    }

    /**
     * This method and getPageParams return the same inherited map object, so a put through one is
     * visible through the other.
     */
    public static LinkedHashMap getRequestParams(DzMessageListActivity addressBookActivity) {
        return addressBookActivity.map;
    }

    public static LinkedHashMap getPageParams(DzMessageListActivity activity) {
        return activity.map;
    }

    public static Handler getPhotoHandler(DzMessageListActivity activity) {
        return activity.photoHandler;
    }

    public static int getSelectedIndex(DzMessageListActivity activity) {
        return activity.selectedIndex;
    }

    public static int getScrollOffset(DzMessageListActivity activity) {
        return activity.scrollOffset;

    }

    public static Handler getUpdateHandler(DzMessageListActivity activity) {
        return activity.updateHandler;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isDzMode and extra are assigned only in init, so these reads see whatever init has
        // stored by this point. Before init runs they are false and null. page_id is sent as a
        // string, "1" on this first request.
        map.put("page_id", "" + pageIndex);
        map.put("ext", extra);
        // Both endpoints use the same map and the same listHandler callback, and both parse the
        // response as MessageData.
        if (isDzMode) {
            CommonController.getInstance().postWithAK("http://app.recruit.example/jp/app/v1/msg/zpkbMsg01List",
                    map, this, listHandler, MessageData.class);
        } else {
            CommonController.getInstance().postWithAK("http://app.recruit.example/jp/app/v1/msg/zpkbMsg04List",
                    map, this, listHandler, MessageData.class);
        }
    }


    @Override
    public void init() {
        // Defaults to false when the is_dz preference has not been stored.
        isDzMode = SharedPreferenceUtil.getInfoBoolean(this, "is_dz", false);
        extra = getIntent().getStringExtra("ext");
        title_tv = (TextView) findViewById(R.id.tv_title);
        back = (ImageView) findViewById(R.id.iv_back);
        title_tv.setText("招聘快报");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new MessageListFinishListener(this));
        subtitle_tv = (TextView) findViewById(R.id.company_department);
        hint_tv = (TextView) findViewById(R.id.message_hint);

        listView = (ListView) findViewById(R.id.list);
        emptyLayout = (RelativeLayout) findViewById(R.id.list_empty);
        emptyTextView = (TextView) findViewById(R.id.empty_text);
        addResume = (BootstrapButton) findViewById(R.id.button);
        emptyTextView.setText("暂无消息");
        // The empty-state button is hidden, so the empty state shows only the text set above.
        addResume.setVisibility(View.GONE);
        parentLayout = (RelativeLayout) findViewById(R.id.fragment_dz_job);

        // The preview view is inflated without a parent and wrapped in a PopupWindow with
        // match-parent width and height, created non-focusable. Every child view is looked up once
        // here and reused by fillResumePreview on each fill.
        view = getLayoutInflater().inflate(R.layout.popup_resume_preview, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false);

        // An ARGB color: black with alpha 0xbb (187 of 255), so the screen behind the popup shows
        // through dimmed.
        ColorDrawable dw = new ColorDrawable(0xbb000000);
        popupWindow.setBackgroundDrawable(dw);

        RelativeLayout rl_refresh = (RelativeLayout) view.findViewById(R.id.refresh);

        ll_photo = (LinearLayout) view.findViewById(R.id.photo);
        tv_others = (TextView) view.findViewById(R.id.photo_empty);

        ll_education = (LinearLayout) view.findViewById(R.id.education);
        tv_eduexp_empty = (TextView) view.findViewById(R.id.eduexp_empty);
        ll_work = (LinearLayout) view.findViewById(R.id.work);
        tv_workexp_empty = (TextView) view.findViewById(R.id.workexp_empty);

        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_age = (TextView) view.findViewById(R.id.tv_age);
        tv_city = (TextView) view.findViewById(R.id.tv_city);
        tv_experience = (TextView) view.findViewById(R.id.tv_experience);
        tv_baseinfo = (TextView) view.findViewById(R.id.tv_baseinfo);
        tv_profile = (TextView) view.findViewById(R.id.tv_profile);
        tv_expected_address = (TextView) view.findViewById(R.id.tv_expected_address);
        tv_expected_position = (TextView) view.findViewById(R.id.tv_expected_position);
        tv_expected_welfare = (TextView) view.findViewById(R.id.tv_expected_position_welfare_tags);
        tv_expected_salary = (TextView) view.findViewById(R.id.tv_expected_treatment);
        bt_contact = (TextView) view.findViewById(R.id.bt_contact);
        iv_resume = (CircleImageView) view.findViewById(R.id.resume_background);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        // The refresh area, scroll view and close icon each get a listener built with this
        // activity. The contact button gets its listener in fillResumePreview instead.
        rl_refresh.setOnClickListener(new MessageListRefreshListener(this));
        ScrollView sv_scroll = (ScrollView) view.findViewById(R.id.scrollView1);
        sv_scroll.setOnTouchListener(new MessageListScrollTouchListener(this));
        iv_close.setOnClickListener(new NoOpClickListener2(this));
    }

    @Override
    public void onResume() {
        // The adapter is null until the first list response has been handled. After that, each
        // return to the screen redraws the rows from the current contents of allMessages.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_message_list);
    }

    /**
     * Merges one page of results into the list. It uses listView, so it must run after init, and
     * it dereferences s.data, s.data.page and s.data.list without checks.
     */
    public static void handleMessageData(DzMessageListActivity mainActivity, MessageData s) {

        if (mainActivity.messageList == null) {
            mainActivity.messageList = new ArrayList<MessageList>();
        }
        if (mainActivity.allMessages == null) {
            mainActivity.allMessages = new ArrayList<MessageList>();
        }
        // Ten items per page, rounded up, computed from total only when the server's own pageCount
        // is non-zero. A total of 25 gives 24/10+1 = 3; a total of 10 gives 9/10+1 = 1.
        if (mainActivity.pageCount == 0) {
            if (s.data.page.pageCount != 0) {
                mainActivity.pageCount = (s.data.page.total - 1) / 10 + 1;
            }
        }
        // Clearing empties the previous page's list object before the field is pointed at the new
        // page. allMessages received copies of those references through addAll, so it keeps its
        // entries.
        mainActivity.messageList.clear();
        mainActivity.messageList = s.data.list;
        // The adapter is created once, over allMessages itself. Later pages are shown by growing
        // that list and notifying the adapter, not by replacing the adapter.
        if (mainActivity.adapter == null) {
            mainActivity.adapter = new MessageListAdapter(mainActivity, mainActivity, mainActivity.allMessages);
            mainActivity.listView.setAdapter(mainActivity.adapter);
        }
        // While pageCount is still 0, nothing is appended and the adapter is not notified.
        if (mainActivity.pageCount != 0) {
            // On every page after the first, the adapter's last item is removed first. That item
            // is the placeholder appended when the previous page still had more pages after it.
            if (mainActivity.pageIndex != 1) {
                mainActivity.adapter.remove(mainActivity.adapter.getItem(mainActivity.adapter.getCount() - 1));
            }
            mainActivity.allMessages.addAll(mainActivity.messageList);

            // The comparison uses pageIndex before the increment. With pageCount 3: page 1 sees 3
            // > 1, adds a placeholder and moves to 2. Page 2 sees 3 > 2, adds one and moves to 3.
            // Page 3 sees 3 > 3 as false, so the last page gets no placeholder and pageIndex ends
            // at 4.
            if (mainActivity.pageCount > mainActivity.pageIndex++) {
                // The placeholder is a blank MessageList whose user_id is set to null, appended
                // after the real entries.
                MessageList end = new MessageList();
                end.user_id = null;
                mainActivity.allMessages.add(end);
            }
            mainActivity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the popup from one response. Each container is cleared before it is refilled, so
     * filling the same popup for another resume does not stack old rows.
     */
    public static void fillResumePreview(DzMessageListActivity activity, MyResumePreviewInfoResp resumePreview) {

        PreviewResumeInfo resumePreviewInfo = resumePreview.list.resumeInfo;
        // A non-null photoList, even an empty one, takes this branch. An empty list leaves the
        // photo container visible with no rows and hides the no-photo text.
        if (resumePreviewInfo != null && resumePreview.list.resumeInfo.photoList != null) {
            activity.ll_photo.setVisibility(View.VISIBLE);
            PreviewResumeInfo item = resumePreview.list.resumeInfo;
            activity.ll_photo.removeAllViews();
            // Photos go four per row. Each index divisible by 4 starts a new horizontal row, and
            // every image is added to the last row. Each cell is 60dp square with 5dp left, right
            // and top margins, and the image is cropped to fill it.
            for (int j = 0; j < item.photoList.size(); j++) {
                if (j % 4 == 0) {
                    LinearLayout lp = new LinearLayout(activity);
                    lp.setOrientation(LinearLayout.HORIZONTAL);
                    lp.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    activity.ll_photo.addView(lp);
                }
                ImageView iv = new ImageView(activity);
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                        Utility.dip2px(activity, 60), Utility.dip2px(activity, 60));
                itemLayoutParams.rightMargin = Utility.dip2px(activity, 5);
                itemLayoutParams.leftMargin = Utility.dip2px(activity, 5);
                itemLayoutParams.topMargin = Utility.dip2px(activity, 5);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(itemLayoutParams);
                activity.imageLoader.displayImage(item.photoList.get(j).content, iv, activity.options);
                ((LinearLayout) activity.ll_photo.getChildAt(activity.ll_photo.getChildCount() - 1)).addView(iv);

                // After the last photo, invisible cells that share the last image's layout params
                // pad a short final row. Five photos leave one in the second row, so two blanks
                // follow. Six leave two, so one blank follows. A remainder of 3 or 0 adds nothing.
                // The blanks are tagged "more".
                if (item.photoList.size() == j + 1) {
                    TextView tv;
                    int num = item.photoList.size() % 4;
                    if (num == 1) {
                        tv = new TextView(activity);
                        tv.setLayoutParams(itemLayoutParams);
                        tv.setTag("more");
                        tv.setVisibility(View.INVISIBLE);

                        TextView tv2 = new TextView(activity);
                        tv2.setLayoutParams(itemLayoutParams);
                        tv2.setTag("more");
                        tv2.setVisibility(View.INVISIBLE);

                        ((LinearLayout) activity.ll_photo.getChildAt(activity.ll_photo.getChildCount() - 1)).addView(tv);
                        ((LinearLayout) activity.ll_photo.getChildAt(activity.ll_photo.getChildCount() - 1)).addView(tv2);
                    }
                    if (num == 2) {
                        tv = new TextView(activity);
                        tv.setLayoutParams(itemLayoutParams);
                        tv.setTag("more");
                        tv.setVisibility(View.INVISIBLE);
                        ((LinearLayout) activity.ll_photo.getChildAt(activity.ll_photo.getChildCount() - 1)).addView(tv);
                    }
                }
            }
            activity.tv_others.setVisibility(View.GONE);
        } else {
            activity.tv_others.setVisibility(View.VISIBLE);
            activity.ll_photo.setVisibility(View.GONE);
        }

        // Age, city, experience and salary are joined with fixed Chinese text. Salary is shown as
        // min~max after a yuan sign.
        activity.imageLoader.displayImage(resumePreview.list.resumeInfo.logo_1,
                activity.iv_resume, activity.options);
        activity.tv_name.setText(resumePreview.list.resumeInfo.full_name);
        activity.tv_age.setText(resumePreview.list.resumeInfo.age + "岁");
        activity.tv_city.setText("现居" + resumePreview.list.resumeInfo.present_city);
        activity.tv_experience.setText(resumePreview.list.resumeInfo.work_experience_max + "年工作经验");

        activity.tv_profile.setText(resumePreview.list.resumeInfo.profile);
        activity.tv_baseinfo.setText(resumePreview.list.resumeInfo.baseInfo);
        activity.tv_expected_address.setText(resumePreview.list.resumeInfo.expected_job_address);
        activity.tv_expected_position.setText(resumePreview.list.resumeInfo.expected_job_position);
        activity.tv_expected_welfare.setText(resumePreview.list.resumeInfo.expected_job_welfare_tags);
        activity.tv_expected_salary.setText("期望薪水：￥" + resumePreview.list.resumeInfo.expected_treatment_min + "~"
                + resumePreview.list.resumeInfo.expected_treatment_max);
        // A new contact listener replaces the previous one on each fill.
        activity.bt_contact.setOnClickListener(new ChatEntryClickListener(activity));
        // Each education entry inflates item_resume. The first text view shows school_name(title)
        // and the period view shows start_time(in_school_date). A null or empty list hides the
        // container and shows its empty-state text instead.
        activity.ll_education.removeAllViews();
        if (resumePreview.list.educationList != null && resumePreview.list.educationList.size() > 0) {
            activity.ll_education.setVisibility(View.VISIBLE);
            activity.tv_eduexp_empty.setVisibility(View.GONE);
            for (int j = 0; j < resumePreview.list.educationList.size(); j++) {
                RelativeLayout educationLayout = (RelativeLayout) activity.getLayoutInflater()
                        .inflate(R.layout.item_resume, null);
                TextView tv_company = (TextView) educationLayout.findViewById(R.id.company_department);
                TextView tv_period = (TextView) educationLayout.findViewById(R.id.period);
                tv_company.setText(resumePreview.list.educationList.get(j).school_name + "(" +
                        resumePreview.list.educationList.get(j).title + ")");
                tv_period.setText(resumePreview.list.educationList.get(j).start_time + "(" +
                        resumePreview.list.educationList.get(j).in_school_date + ")");
                activity.ll_education.addView(educationLayout);
            }
        } else {
            activity.ll_education.setVisibility(View.GONE);
            activity.tv_eduexp_empty.setVisibility(View.VISIBLE);
        }
        // Work history follows the same pattern, using company_name, title, start_time and
        // in_company_date.
        activity.ll_work.removeAllViews();

        if (resumePreview.list.workList != null && resumePreview.list.workList.size() > 0) {
            activity.ll_work.setVisibility(View.VISIBLE);
            activity.tv_workexp_empty.setVisibility(View.GONE);
            for (int i = 0; i < resumePreview.list.workList.size(); i++) {
                RelativeLayout workLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.item_resume, null);
                TextView tv_company = (TextView) workLayout.findViewById(R.id.company_department);
                TextView tv_period = (TextView) workLayout.findViewById(R.id.period);
                tv_company.setText(resumePreview.list.workList.get(i).company_name + "(" +
                        resumePreview.list.workList.get(i).title + ")");
                tv_period.setText(resumePreview.list.workList.get(i).start_time + "(" +
                        resumePreview.list.workList.get(i).in_company_date + ")");
                activity.ll_work.addView(workLayout);
            }
        } else {
            activity.ll_work.setVisibility(View.GONE);
            activity.tv_workexp_empty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Resets selectedIndex to 0 on every show, then anchors the popup to parentLayout at the
     * bottom with no offset.
     */
    public static void showPopup(DzMessageListActivity activity) {
        activity.selectedIndex = 0;
        activity.popupWindow.showAtLocation(activity.parentLayout, Gravity.BOTTOM, 0, 0);
        activity.popupWindow.setOutsideTouchable(false);
    }

    /**
     * The popup is dismissed only while it is showing, so repeated calls do nothing extra.
     */
    public static void dismissPopup(DzMessageListActivity activity) {
        if (activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
