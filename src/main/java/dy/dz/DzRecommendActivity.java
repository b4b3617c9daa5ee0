/*
 * Shows a paged list of people recommended for a position, plus a full-screen popup that previews
 * one person's resume. onCreate reads the job and position extras and calls loadPersons, which
 * posts the current page number and passes personsHandler as the handler for the reply.
 * onPersonsLoaded appends each page to adapterData, the list the adapter was built around, and
 * marks a further page with a trailing entry whose user_id is null. pageIndex and totalPages are
 * shared paging state: loadPersons sends pageIndex and onPersonsLoaded advances it.
 * fillResumePreview writes a MyResumePreviewInfoResp into the popup views that init looked up, so
 * it and onPersonsLoaded depend on init having run first.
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

import dy.bean.FriendInfo;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.RecommendPersonResp;
import dy.bean.WorkList;
import dy.bean.applyResume.GuestInfolist;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.DzRecommendResumeHandler;
import unnamed.DzRecommendPositionHandler;
import unnamed.DzRecommendChatHandler;
import unnamed.DzRecommendListHandler;
import unnamed.DzRecommendCloseListener;
import unnamed.DzRecommendClickListener;
import unnamed.DzRecommendScrollTouchListener;
import unnamed.DzRecommendNoOpListener;
import unnamed.DzRecommendChatClickListener;
import unnamed.DzRecommendFriendAdapter;

public class DzRecommendActivity extends BaseActivity {
    private ListView listView;
    private ImageView backButton;
    private DzRecommendFriendAdapter adapter;
    private View footerView;
    private RelativeLayout footerContainer;
    private RelativeLayout emptyLayout;
    private DisplayImageOptions imageOptions;
    /**
     * Page number sent as page_id. It starts at 1, and onPersonsLoaded increments it after each
     * page it appends while totalPages is non-zero, so the next loadPersons asks for the following
     * page.
     */
    private int pageIndex = 1;
    /**
     * Zero means the page count is not yet known. It is set once, from the first response whose
     * page.num is non-zero, and while it stays zero onPersonsLoaded appends nothing.
     */
    private int totalPages = 0;
    private TextView titleText;
    private BootstrapButton actionButton;
    private TextView emptyText;
    /**
     * Read from the "jobId" extra and exposed through getJobId; loadPersons does not send it.
     */
    private String jobId;
    /**
     * Read from the "positionid" extra; loadPersons adds it as position_id only when it is
     * non-empty, so a missing extra simply omits that field.
     */
    private String positionId;
    private RelativeLayout footer;
    private String currentName;

    private View popupView;
    private PopupWindow popupWindow;
    private ImageView closeIcon;
    private LinearLayout photoContainer;
    private LinearLayout educationContainer;
    private LinearLayout workContainer;
    private TextView photoEmptyText;
    private TextView educationEmptyText;
    private TextView workEmptyText;
    private CircleImageView avatarView;
    private TextView nameText;
    private TextView ageText;
    private TextView cityText;
    private TextView experienceText;
    private TextView baseInfoText;
    private TextView profileText;
    private LinearLayout workTagsContainer;
    private TextView jobAddressText;
    private TextView jobPositionText;
    private TextView welfareText;
    private TextView salaryText;
    private TextView contactText;

    /**
     * scrollPos and minOffset are read and written only through the static accessors; minOffset
     * keeps its initial -200 because nothing here reassigns it.
     */
    private int scrollPos = 0;
    private int minOffset = -200;

    /**
     * Holds only the most recent page, replaced by each response's list; adapterData accumulates
     * every page plus at most one trailing placeholder.
     */
    private ArrayList<FriendInfo> recommendList;
    /**
     * The adapter is constructed around this list object, so onPersonsLoaded changes the rows by
     * mutating it and then calling notifyDataSetChanged.
     */
    private ArrayList<FriendInfo> adapterData;
    private MyResumePreviewInfoResp resumeResp;
    private GuestInfolist guestInfo;


    /**
     * Each handler is built with this activity; personsHandler receives the list request from
     * loadPersons, while detailHandler and feedHandler are handed out through accessors.
     */
    private Handler idleHandler = new DzRecommendResumeHandler(this);
    private Handler detailHandler = new DzRecommendPositionHandler(this);
    private Handler feedHandler = new DzRecommendChatHandler(this);
    private Handler personsHandler = new DzRecommendListHandler(this);

    /**
     * Set in onCreate before any layout work; fillWorkTags compares row widths against it and each
     * preview photo is a square a quarter of it wide.
     */
    private int screenWidth;

    // Accessors used by the handlers, listeners and adapter of this screen.
    public static int setScrollPos(DzRecommendActivity activity, int value) {
        // Returns the assigned value so a caller can use the assignment as an expression; the
        // other setters below do the same.
        activity.scrollPos = value;
        return value;
    }

    public static MyResumePreviewInfoResp getResumeResp(DzRecommendActivity activity) {
        return activity.resumeResp;
    }

    public static MyResumePreviewInfoResp setResumeResp(DzRecommendActivity activity, MyResumePreviewInfoResp resp) {
        activity.resumeResp = resp;
        return resp;
    }

    public static String setCurrentName(DzRecommendActivity activity, String name) {
        activity.currentName = name;
        return name;
    }

    public static String getCurrentName(DzRecommendActivity activity) {
        return activity.currentName;
    }

    public static void closePopup(DzRecommendActivity activity) {
        activity.dismissPopup();
    }

    public static Handler getFeedHandler(DzRecommendActivity activity) {
        return activity.feedHandler;
    }

    public static GuestInfolist getGuestInfo(DzRecommendActivity activity) {
        return activity.guestInfo;
    }

    public static ListView getListView(DzRecommendActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getEmptyLayout(DzRecommendActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Requests page pageIndex, which after a loaded page is already the next one.
     */
    public static void requestPersons(DzRecommendActivity activity) {
        activity.loadPersons();
    }

    public static DisplayImageOptions getImageOptions(DzRecommendActivity activity) {
        return activity.imageOptions;
    }

    public static ImageLoader getImageLoader(DzRecommendActivity activity) {
        return activity.imageLoader;
    }

    public static String getJobId(DzRecommendActivity activity) {
        return activity.jobId;
    }

    public static int getScrollPos(DzRecommendActivity activity) {
        return activity.scrollPos;
    }

    public static int getMinOffset(DzRecommendActivity activity) {
        return activity.minOffset;
    }

    public static Handler getDetailHandler(DzRecommendActivity activity) {
        return activity.detailHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same placeholder drawable is shown while loading, for an empty URI and on failure;
        // images are cached in memory and on disk. These options serve the popup photos and avatar
        // and are exposed through getImageOptions.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.bg_common_default_thumb_zone)
                .showImageForEmptyUri(R.drawable.bg_common_default_thumb_zone)
                .considerExifParams(true)
                .showImageOnFail(R.drawable.bg_common_default_thumb_zone)
                .cacheInMemory(true).cacheOnDisk(true).build();

        screenWidth = Utility.getScreenWidth(this);

        jobId = getIntent().getStringExtra("jobId");
        positionId = getIntent().getStringExtra("positionid");

        // The first request goes out with pageIndex still 1.
        loadPersons();
    }

    private void loadPersons() {
        // A LinkedHashMap keeps the fields in insertion order: page_id, then position_id if
        // present, then user_id from shared preferences.
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        values.put("page_id", pageIndex + "");
        if (!TextUtils.isEmpty(positionId)) {
            values.put("position_id", positionId);
        }
        values.put("user_id",SharedPreferenceUtil.getInfoString(this, "userId"));

        // pageIndex is passed again beside the form values, together with personsHandler and the
        // RecommendPersonResp class for the reply.
        CommonController.getInstance().postWithAK("https://api.jobs.example/jp/app/v1/company/getUserByMechart", values, this,
                pageIndex, personsHandler, RecommendPersonResp.class);
    }


    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.title_descr);
        titleText.setText("推荐的人");
        backButton = (ImageView) findViewById(R.id.btn_left);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new DzRecommendCloseListener(this));

        listView = (ListView) findViewById(R.id.listview);
        // The footer is added here, before onPersonsLoaded sets the adapter; on older Android
        // versions ListView accepts footers only before an adapter is set.
        footerView = getLayoutInflater().inflate(R.layout.activity_list_footer, null);
        listView.addFooterView(footerView);
        // Stays in its layout's initial state until onPersonsLoaded makes it visible after the
        // last page has been appended.
        footerContainer = (RelativeLayout) footerView.findViewById(R.id.activity_list_footer_container);

        emptyLayout = (RelativeLayout) findViewById(R.id.ll_common_empty_message);

        footer = (RelativeLayout) findViewById(R.id.footer);
        actionButton = (BootstrapButton) findViewById(R.id.btn_edit_resume);
        emptyText = (TextView) findViewById(R.id.tv_common_empty_descr);
        // The shared empty-message layout gets this screen's text, and its action button is hidden
        // because this screen has no action for it.
        emptyText.setText("暂无推荐的人");
        actionButton.setVisibility(View.GONE);

        popupView = getLayoutInflater().inflate(R.layout.layout_view_resume_popup, null);
        // The popup fills the screen and is not focusable, so the back key still reaches the
        // activity and onBackPressed can close it.
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, false);
        // Translucent black behind the popup content, dimming the list beneath it.
        ColorDrawable dw = new ColorDrawable(0xbb000000);
        popupWindow.setBackgroundDrawable(dw);

        // These views are looked up once here and rewritten by each fillResumePreview call.
        RelativeLayout view = (RelativeLayout) popupView.findViewById(R.id.popup_view);
        photoContainer = (LinearLayout) popupView.findViewById(R.id.ll_photos);
        photoEmptyText = (TextView) popupView.findViewById(R.id.tv_no_portrait);
        educationContainer = (LinearLayout) popupView.findViewById(R.id.ll_education_experiences);
        educationEmptyText = (TextView) popupView.findViewById(R.id.tv_no_education);
        workContainer = (LinearLayout) popupView.findViewById(R.id.ll_work_experiences);
        workEmptyText = (TextView) popupView.findViewById(R.id.tv_no_work);

        nameText = (TextView) popupView.findViewById(R.id.tv_user_name);
        ageText = (TextView) popupView.findViewById(R.id.tv_user_age);
        cityText = (TextView) popupView.findViewById(R.id.tv_present_city);
        experienceText = (TextView) popupView.findViewById(R.id.tv_total_experience);
        baseInfoText = (TextView) popupView.findViewById(R.id.tv_base_info);
        profileText = (TextView) popupView.findViewById(R.id.tv_profile);
        workTagsContainer = (LinearLayout) popupView.findViewById(R.id.ll_experience_scroll_holder);
        jobAddressText = (TextView) popupView.findViewById(R.id.tv_expected_city);
        jobPositionText = (TextView) popupView.findViewById(R.id.tv_expected_position);
        welfareText = (TextView) popupView.findViewById(R.id.tv_expected_welfare);
        salaryText = (TextView) popupView.findViewById(R.id.tv_expected_salary);
        contactText = (TextView) popupView.findViewById(R.id.tv_contact_me);
        avatarView = (CircleImageView) popupView.findViewById(R.id.iv_portrait);
        closeIcon = (ImageView) popupView.findViewById(R.id.iv_close);

        // The popup root, its scroll view and the close icon each get a listener constructed with
        // this activity.
        view.setOnClickListener(new DzRecommendClickListener(this));
        ScrollView scrollView = (ScrollView) popupView.findViewById(R.id.sv_parent);
        scrollView.setOnTouchListener(new DzRecommendScrollTouchListener(this));
        closeIcon.setOnClickListener(new DzRecommendNoOpListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup first; only when no popup is showing does the activity handle
        // back normally.
        if (popupWindow.isShowing()) {
            dismissPopup();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.aty_resume_recommend);
    }

    @Override
    public void onResume() {
        // Redraws rows from adapterData when the screen returns; the adapter is null until the
        // first response arrives, so nothing is done before then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void dismissPopup() {
        // The isShowing check makes calls while the popup is closed do nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    // Lays the tags out in rows, starting a new row when the next label would exceed the screen width.
    private void fillWorkTags(List<WorkList> list) {
        // Outer vertical container; each pass of the outer loop adds one horizontal row to it. An
        // empty list leaves only this empty container, and the list must not be null.
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_recommend_filter_labels_container, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < list.size(); i++) {
            LinearLayout layout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets 1dp side margins and no top margin.
            params.rightMargin = Common.dip2px(this, 1);
            params.leftMargin = Common.dip2px(this, 1);
            params.topMargin = Common.dip2px(this, 0);
            layout.setLayoutParams(params);

            // Running row width starts at 2dp; for example with screenWidth 1080 and 2dp = 6 px,
            // labels 400 px wide give 406 and 806, and the third makes 1206, which overflows and
            // starts a second row.
            int width = Common.dip2px(this, 2);
            // The inner loop shares i with the outer loop. When a tag overflows, i-- undoes the
            // loop's increment so the outer i++ starts the next row with that same tag; a tag too
            // wide for an empty row fills that row alone. When the list runs out, i ends at
            // size + 1 and both loops exit.
            for (; width < screenWidth && i < list.size(); i++) {
                LinearLayout labelLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_recommend_filter_labels_item, null);
                LabelViewJob label = (LabelViewJob) labelLayout.findViewById(R.id.activity_selection_item_label_header);
                label.setLeftText(list.get(i).title);
                // The tag records the label's index in the list.
                labelLayout.setTag(i);

                labelLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                labelLayout.requestLayout();
                // Measuring with UNSPECIFIED gives the label's natural width before it is
                // attached, so widths can be summed before layout happens.
                labelLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                width += labelLayout.getMeasuredWidth();
                // The extra 1dp is slack: a label is refused once the total would come within 1dp
                // of the screen width.
                if (width + Common.dip2px(this, 1) > screenWidth) {
                    if (layout.getChildCount() > 0) {
                        i--;
                    } else {
                        layout.addView(labelLayout);
                    }
                    break;
                }

                layout.addView(labelLayout);
            }

            view.addView(layout);
        }

        // Replaces the previous preview's tags with this set.
        workTagsContainer.removeAllViewsInLayout();
        workTagsContainer.addView(view);
    }

    public static void fillResumePreview(DzRecommendActivity activity, MyResumePreviewInfoResp response) {
        // Photos are drawn only when resumeInfo and its photoList exist; a non-null but empty
        // photoList still hides the empty text and leaves the photo container shown with no rows.
        if (response.list.resumeInfo != null && response.list.resumeInfo.photoList != null) {
            int width;
            activity.photoContainer.setVisibility(View.VISIBLE);
            PreviewResumeInfo shares = response.list.resumeInfo;
            activity.photoContainer.removeAllViews();

            for (int i = 0; i < shares.photoList.size(); i++) {
                // A new horizontal row starts at every third photo, and each photo goes into the
                // last row; with 7 photos rows begin at i = 0, 3 and 6, and the last holds one
                // photo.
                if (i % 3 == 0) {
                    LinearLayout view = new LinearLayout(activity);
                    view.setOrientation(LinearLayout.HORIZONTAL);
                    view.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    activity.photoContainer.addView(view);
                }

                View pictureFrame = activity.getLayoutInflater().inflate(R.layout.activity_pic_label, null);
                RelativeLayout container = (RelativeLayout) pictureFrame.findViewById(R.id.rl_root);
                ImageView portrait = (ImageView) pictureFrame.findViewById(R.id.iv_portrait);
                // Each photo is a square a quarter of the screen wide, plus 1dp margins inside a
                // frame with 5dp side and 10dp top margins.
                width = activity.screenWidth / 4;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = Utility.dip2px(activity, 5);
                params.leftMargin = Utility.dip2px(activity, 5);
                params.topMargin = Utility.dip2px(activity, 10);
                container.setLayoutParams(params);

                RelativeLayout.LayoutParams portraitParams = new RelativeLayout.LayoutParams(width, width);
                portraitParams.rightMargin = Utility.dip2px(activity, 1);
                portraitParams.leftMargin = Utility.dip2px(activity, 1);
                portraitParams.topMargin = Utility.dip2px(activity, 1);
                portraitParams.bottomMargin = Utility.dip2px(activity, 1);
                portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
                portrait.setLayoutParams(portraitParams);

                activity.imageLoader.displayImage(shares.photoList.get(i).content,
                        portrait, activity.imageOptions);
                LinearLayout parent = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                parent.addView(pictureFrame);

                // Pad the last row with invisible views so it keeps three columns.
                if (shares.photoList.size() == i + 1) {
                    // Pads the final row so it holds three children: 7 photos leave residual 1 and
                    // get two invisible views, 8 leave 2 and get one, and 6 get none. The padding
                    // reuses the last frame's params, so it takes the same margins.
                    int residual = shares.photoList.size() % 3;
                    if (residual == 1) {
                        TextView firstPlaceholder = new TextView(activity);
                        firstPlaceholder.setLayoutParams(params);
                        firstPlaceholder.setTag("more");
                        firstPlaceholder.setVisibility(View.INVISIBLE);
                        TextView secondPlaceholder = new TextView(activity);
                        secondPlaceholder.setLayoutParams(params);
                        secondPlaceholder.setTag("more");
                        secondPlaceholder.setVisibility(View.INVISIBLE);
                        LinearLayout row = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                        row.addView(firstPlaceholder);
                        row = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                        row.addView(secondPlaceholder);
                    }
                    if (residual == 2) {
                        TextView firstPlaceholder = new TextView(activity);
                        firstPlaceholder.setLayoutParams(params);
                        firstPlaceholder.setTag("more");
                        firstPlaceholder.setVisibility(View.INVISIBLE);
                        LinearLayout row = (LinearLayout) activity.photoContainer.getChildAt(activity.photoContainer.getChildCount() - 1);
                        row.addView(firstPlaceholder);
                    }
                }
            }
            activity.photoEmptyText.setVisibility(View.GONE);
        } else {
            activity.photoEmptyText.setVisibility(View.VISIBLE);
            activity.photoContainer.setVisibility(View.GONE);
        }

        // Everything from here on reads resumeInfo directly, so it must be non-null even when the
        // photo block was skipped.
        activity.imageLoader.displayImage(response.list.resumeInfo.logo_1,
                activity.avatarView, activity.imageOptions);

        activity.nameText.setText(response.list.resumeInfo.full_name);
        activity.ageText.setText(response.list.resumeInfo.age + "岁");
        activity.cityText.setText("现居" + response.list.resumeInfo.present_city);
        // A work_experience_max of "0" is shown as 新手; any other value, such as "3", becomes
        // "3年工作经验".
        if (!TextUtils.equals(response.list.resumeInfo.work_experience_max, "0")) {
            activity.experienceText.setText(response.list.resumeInfo.work_experience_max + "年工作经验");
        } else {
            activity.experienceText.setText("新手");
        }
        // A non-empty profile is wrapped in curly quotes and shown; an empty one hides the view.
        if (!TextUtils.isEmpty(response.list.resumeInfo.profile)) {
            activity.profileText.setText("“" + response.list.resumeInfo.profile + "”");
            activity.profileText.setVisibility(View.VISIBLE);
        } else {
            activity.profileText.setVisibility(View.GONE);
        }
        activity.baseInfoText.setText(response.list.resumeInfo.baseInfo);
        activity.jobAddressText.setText(response.list.resumeInfo.expected_job_address);
        activity.jobPositionText.setText(response.list.resumeInfo.expected_job_position);
        activity.welfareText.setText(response.list.resumeInfo.expected_job_welfare_tags);

        // The salary is written only when the maximum is non-empty and not "0". Otherwise this
        // field is cleared.
        if (!TextUtils.isEmpty(response.list.resumeInfo.expected_treatment_max)
                && !TextUtils.equals(response.list.resumeInfo.expected_treatment_max, "0")) {
            // For example a minimum of "3000" and maximum of "5000" display as "3000~5000元/月".
            activity.salaryText.setText(response.list.resumeInfo.expected_treatment_min + "~" + response.list.resumeInfo.expected_treatment_max + "元/月");
        } else {
            activity.salaryText.setText("");
        }

        // A new listener is attached on every preview, replacing the previous one on contactText.
        activity.contactText.setOnClickListener(new DzRecommendChatClickListener(activity));

        // Cleared before the size check, so entries from an earlier preview never remain under a
        // new one.
        activity.educationContainer.removeAllViews();
        if (response.list.educationList != null && response.list.educationList.size() > 0) {
            activity.popupView.findViewById(R.id.tv_education_title).setVisibility(View.VISIBLE);
            activity.popupView.findViewById(R.id.v_education_title).setVisibility(View.VISIBLE);
            activity.educationContainer.setVisibility(View.VISIBLE);
            activity.educationEmptyText.setVisibility(View.GONE);

            for (int i = 0; i < response.list.educationList.size(); i++) {
                RelativeLayout educationView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.layout_view_resume_education, null);
                TextView schoolText = (TextView) educationView.findViewById(R.id.tv_school_name);
                TextView introText = (TextView) educationView.findViewById(R.id.tv_intro);
                TextView majorText = (TextView) educationView.findViewById(R.id.tv_major);
                // School name with its title in full-width parentheses; the intro line pairs
                // start_time with in_school_date, and the major line is hidden.
                schoolText.setText(response.list.educationList.get(i).school_name + "（" + response.list.educationList.get(i).title + "）");
                introText.setText(response.list.educationList.get(i).start_time + "（" + response.list.educationList.get(i).in_school_date + "）");
                majorText.setVisibility(View.GONE);
                activity.educationContainer.addView(educationView);
            }
        } else {
            activity.popupView.findViewById(R.id.tv_education_title).setVisibility(View.GONE);
            activity.popupView.findViewById(R.id.v_education_title).setVisibility(View.GONE);
        }

        // work_experience_tags must be non-null because fillWorkTags calls size on it.
        activity.fillWorkTags(response.list.work_experience_tags);

        activity.workContainer.removeAllViews();
        if (response.list.workList != null && response.list.workList.size() > 0) {
            activity.popupView.findViewById(R.id.tv_experience_title).setVisibility(View.VISIBLE);
            activity.popupView.findViewById(R.id.v_experience_title).setVisibility(View.VISIBLE);
            activity.workContainer.setVisibility(View.VISIBLE);
            activity.workEmptyText.setVisibility(View.GONE);
            for (int i = 0; i < response.list.workList.size(); i++) {
                // Work entries reuse the tv_school_name and tv_intro ids of their layout for the
                // company name and the start time with in_company_date.
                RelativeLayout educationView = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.layout_view_resume_work, null);
                TextView schoolText = (TextView) educationView.findViewById(R.id.tv_school_name);
                TextView introText = (TextView) educationView.findViewById(R.id.tv_intro);
                schoolText.setText(response.list.workList.get(i).company_name);
                introText.setText(response.list.workList.get(i).start_time + "（" + response.list.workList.get(i).in_company_date + "）");
                activity.workContainer.addView(educationView);
            }
        } else {
            activity.popupView.findViewById(R.id.tv_experience_title).setVisibility(View.GONE);
            activity.popupView.findViewById(R.id.v_experience_title).setVisibility(View.GONE);
        }
    }

    public static void onPersonsLoaded(DzRecommendActivity activity, RecommendPersonResp response) {
        // Both lists are created lazily on the first response.
        if (activity.recommendList == null) activity.recommendList = new ArrayList<>();
        if (activity.adapterData == null) activity.adapterData = new ArrayList<>();

        // Example: a first response with page.num 1 and pageCount 3 sets totalPages to 3, and
        // later responses leave it unchanged.
        if (activity.totalPages == 0 && response.data.page.num != 0)
            activity.totalPages = response.data.page.pageCount;

        // Clearing the previous page's list leaves adapterData intact, since addAll copied its
        // references. The cast needs response.data.list to be an ArrayList at runtime, or it
        // throws ClassCastException.
        activity.recommendList.clear();
        activity.recommendList = (ArrayList<FriendInfo>) response.data.list;

        // Built once, around adapterData; later pages only mutate that same list.
        if (activity.adapter == null) {
            activity.adapter = new DzRecommendFriendAdapter(activity, activity, activity.adapterData);
            activity.listView.setAdapter(activity.adapter);
        }

        if (activity.totalPages != 0) {
            // Drop the "load more" placeholder appended for the previous page.
            if (activity.pageIndex != 1) {
                // Past page 1 the previous page ended with the null-user_id placeholder, which is
                // always the last item, so it is removed before the new rows are appended.
                FriendInfo friend = activity.adapter.getItem(activity.adapter.getCount() - 1);
                activity.adapter.remove(friend);
            }
            activity.adapterData.addAll(activity.recommendList);

            // The post-increment compares first and advances afterwards; with totalPages 3, page 1
            // gives 3 > 1 and page 2 gives 3 > 2, both adding a placeholder, while page 3 gives 3
            // > 3 false, leaves pageIndex at 4 and shows the footer.
            if (activity.totalPages > activity.pageIndex++) {
                FriendInfo warningFeedItem = new FriendInfo();
                // A FriendInfo with a null user_id is the marker this method removes when the next
                // page arrives.
                warningFeedItem.user_id = null;
                activity.adapterData.add(warningFeedItem);
            } else {
                activity.footerContainer.setVisibility(View.VISIBLE);
            }

            activity.adapter.notifyDataSetChanged();
        }
    }
}
