/*
 * Shows one applicant's resume and, when there is one, the interview arranged for it. init takes
 * the ResumeListItem from the intent, or rebuilds it from separate extras, and binds every view
 * and click listener. onCreate then posts apply_id, resume_id and title from that item to the
 * resume detail endpoint, with resumeHandler as the callback, so init must already have run by
 * then. showResumeDetail fills the screen from resumeInfoResp, which must be stored first through
 * setResumeInfoResp. It picks which interview, waiting and action areas show from is_have_dd and
 * interview.status. resumeStatus travels back to the caller with result code 21, and static
 * accessors expose private fields, handlers and the shared request map to code outside the class.
 */
package dy.dz;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.ApplyResumeInfoNewResp;
import dy.bean.ApplyResumeInfoResp;
import dy.bean.ResumeListItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.Utility;

import unnamed.ApplyRejectHandler;
import unnamed.ApplyResumeInfoHandler;
import unnamed.ApplyStatusRefreshHandler;
import unnamed.ApplyStatusUpdateHandler;
import unnamed.CancelInterviewClickListener2;
import unnamed.CandidateBackClickListener;
import unnamed.CompanyImageLoadListener;
import unnamed.EmptyClickListener;
import unnamed.InterviewAppointmentClickListener2;
import unnamed.NotConsiderClickListener;
import unnamed.PhoneCallClickListener;
import unnamed.PhoneDialClickListener;
import unnamed.ResumeImageLoadListener;
import unnamed.SetBackupClickListener;
import unnamed.SetJobRewardsClickListener2;

/**
 * Function: the candidate detail
 */
public class DzCandidateDetailActivity extends BaseActivity {

    /**
     * The views are looked up once in init and stay null until then, so showResumeDetail and the
     * static getters must not run before init.
     */
    private ImageView backButton;
    private TextView titleText, jobTitleText, nameText, ageText, heightText, weightText;
    private ImageView genderImage, logoImage, logo2Image, logo3Image, statusImage;

    // 预约面试信息
    private LinearLayout interviewLayout;
    /**
     * These fields are filled from the interview object of the response. mobilePhoneText takes the
     * candidate's own number from resumeInfo instead, and phoneHintText is shown or hidden
     * depending on the interview status.
     */
    private TextView buttonTitleText, interviewTimeText, contactText, addressText, routeText, mobilePhoneText,
            phoneHintText, statusText, firstSalaryText, awordText;
    private LinearLayout educationContainer, workContainer;
    private RelativeLayout cancelLayout, educationSection, workSection;
    private TextView salaryText;
    private View shadowView;

    /**
     * resumeAwordText takes resumeInfo.resumeAword and the separate awordText takes
     * resumeInfo.aword. The two texts come from different fields of the response.
     */
    private TextView resumeAwordText, noteText;

    /**
     * Built in onCreate and used only for the main logo. The second and third logos are loaded
     * with listeners instead of these options.
     */
    private DisplayImageOptions imageOptions;
    /**
     * rightButton has the same view id as the phone button that init later gives
     * PhoneDialClickListener. actionButton shows the response's button_title only while the
     * interview status is "7".
     */
    private BootstrapButton leftButton, rightButton, actionButton;
    private RelativeLayout confirmLayout;

    /**
     * scrollView and emptyLayout are set up here but not toggled by this class. They are handed
     * out through getScrollView and getEmptyLayout.
     */
    private ScrollView scrollView;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton emptyButton;

    /**
     * Holds the parsed resume detail response. Only setResumeInfoResp assigns it, and
     * showResumeDetail dereferences its data and resumeInfo without checking them first.
     */
    private ApplyResumeInfoNewResp resumeInfoResp;

    /**
     * Starts at "1" but is overwritten from resumeListItem.rstatus in showResumeDetail. It is set
     * to "2" on result code 21 and copied back into the item when the user goes back. userId is
     * set from resumeInfo.user_id.
     */
    private String userId, resumeStatus = "1";

    /**
     * ddLayout shows whenever is_have_dd is not "0". waitingLayout shows when there is no
     * interview, or when the interview status is "3". noteLayout shows only for status "4" when
     * note_aword is present.
     */
    private LinearLayout ddLayout, waitingLayout, noteLayout;

    /**
     * The bottom action bar stays hidden from init until showResumeDetail or a result code 21
     * makes it visible.
     */
    private RelativeLayout actionLayout;

    private RelativeLayout interviewInfoLayout;

    /**
     * The list row this screen was opened for. It supplies the request parameters and the starting
     * status, and it is sent back to the caller in onBackPressed.
     */
    private ResumeListItem resumeListItem;

    // 简历信息
    private Handler resumeHandler = new ApplyResumeInfoHandler(this);

    /**
     * Each handler is built with this activity and kept here so that outside code can fetch it
     * through the matching static getter. Only resumeHandler is passed to a request inside this
     * class.
     */
    private Handler interviewHandler = new ApplyStatusUpdateHandler(this);

    private Handler cancelHandler = new ApplyRejectHandler(this);

    private Handler contactHandler = new ApplyStatusRefreshHandler(this);

    /**
     * The request below reads resumeListItem, which only init assigns, so init must have run
     * before this method reaches that point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same drawable is shown while loading, for an empty URI and on failure. Memory and
        // disk caching are both turned on.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(2131230961)
                .showImageForEmptyUri(2131230961).showImageOnFail(2131230961)
                .cacheInMemory(true).cacheOnDisc(true).build();

        // 获取简历信息
        map.put("apply_id", resumeListItem.apply_id);
        map.put("resume_id", resumeListItem.resume_id);
        map.put("title", resumeListItem.title);

        // The result is delivered through resumeHandler and parsed as ApplyResumeInfoNewResp. The
        // map keeps whatever other entries it already holds, and onActivityResult sends the same
        // map again.
        CommonController.getInstance().postWithAK("https://jp.recruit.example/jp/app/v1/resume/resumeDetail", map,
                this, resumeHandler, ApplyResumeInfoNewResp.class);

        // An empty or missing "from" extra skips the SDK setup. Only the exact value
        // "myPushReceive" triggers it, and onBackPressed checks the same value.
        String intent = getIntent().getStringExtra("from");

        if (!TextUtils.isEmpty(intent) && intent.equals("myPushReceive")) {
            Common.initSDK(this);
        }
    }

    @Override
    public void loadViewLayout() {
        // Inflates the layout whose ids init looks up. It must run before init, or every
        // findViewById there returns null.
        setContentView(R.layout.dz_candidate_detail_layout);
    }

    @Override
    public void init() {
        // 获取传过来的数据
        resumeListItem = (ResumeListItem) getIntent().getSerializableExtra("resumeListItem");

        // Fallback for callers that pass the row fields as separate extras. Any missing string
        // extra stays null, and currentPosition defaults to 0.
        if (resumeListItem == null) {
            resumeListItem = new ResumeListItem();
            resumeListItem.apply_id = getIntent().getStringExtra("apply_id");
            resumeListItem.resume_id = getIntent().getStringExtra("resume_id");
            resumeListItem.title = getIntent().getStringExtra("title");
            resumeListItem.rstatus = getIntent().getStringExtra("rstatus");
            resumeListItem.currentPosition = getIntent().getIntExtra("currentPosition", 0);
            System.out.println("applyId = " + getIntent().getStringExtra("apply_id"));
        }

        // Bound ahead of the other views. Like them, it only needs the content view to be set.
        awordText = (TextView) findViewById(R.id.dz_item_text_aword);

        // 初始化控件
        backButton = (ImageView) findViewById(R.id.dz_back_img);
        logoImage = (ImageView) findViewById(R.id.dz_resume_logo);
        logo2Image = (ImageView) findViewById(R.id.dz_candidate_detail_item_img_logo_2);
        logo3Image = (ImageView) findViewById(R.id.dz_candidate_detail_item_img_logo_3);
        statusImage = (ImageView) findViewById(R.id.dz_interview_img_status);

        // The back image is made visible and its click goes to CandidateBackClickListener, set
        // further down.
        backButton.setVisibility(View.VISIBLE);

        titleText = (TextView) findViewById(R.id.dz_title_text);
        jobTitleText = (TextView) findViewById(R.id.dz_candidate_detail_item_txt_job_title);
        nameText = (TextView) findViewById(R.id.dz_ui_basic_info_item_txt_name);
        ageText = (TextView) findViewById(R.id.dz_ui_basic_info_item_txt_age);
        heightText = (TextView) findViewById(R.id.dz_ui_basic_info_item_txt_hight);
        weightText = (TextView) findViewById(R.id.dz_ui_basic_info_item_txt_weight);
        resumeAwordText = (TextView) findViewById(R.id.dz_candidate_detail_item_text_resume_aword);
        statusText = (TextView) findViewById(R.id.dz_candidate_detail_item_txt_status);

        noteText = (TextView) findViewById(R.id.dz_candidate_detail_item_text_note);

        interviewLayout = (LinearLayout) findViewById(R.id.dz_interview_appointment_lv_wait_confirm);

        ddLayout = (LinearLayout) findViewById(R.id.dz_ly_dd);

        actionLayout = (RelativeLayout) findViewById(R.id.dz_bottom_linearlayout_parent);

        educationContainer = (LinearLayout) findViewById(R.id.dz_candidate_detail_item_v_education_container);
        workContainer = (LinearLayout) findViewById(R.id.dz_candidate_detail_item_v_work_container);
        waitingLayout = (LinearLayout) findViewById(R.id.dz_ly_wait_confirm);
        noteLayout = (LinearLayout) findViewById(R.id.dz_candidate_detail_item_layout_note);

        interviewInfoLayout = (RelativeLayout) findViewById(R.id.dz_ly);
        cancelLayout = (RelativeLayout) findViewById(R.id.dz_ly_cancel);
        educationSection = (RelativeLayout) findViewById(R.id.dz_candidate_detail_item_layout_education);
        workSection = (RelativeLayout) findViewById(R.id.dz_candidate_detail_item_layout_work);

        confirmLayout = (RelativeLayout) findViewById(R.id.dz_interview_appointment_ly_confirmed);

        buttonTitleText = (TextView) findViewById(R.id.dz_interview_appointment_txt_confirmed);

        actionButton = (BootstrapButton) findViewById(R.id.dz_ui_search_item_bt_apply);

        leftButton = (BootstrapButton) findViewById(R.id.dz_ui_login_item_left_bt);
        rightButton = (BootstrapButton) findViewById(R.id.dz_interview_appointment_btn_phone);

        genderImage = (ImageView) findViewById(R.id.dz_ui_basic_info_item_gender_img);
        salaryText = (TextView) findViewById(R.id.dz_ui_basic_info_item_txt_salary);

        shadowView = findViewById(R.id.dz_v_shadow);

        // setLayerType first exists at HONEYCOMB, so older devices skip it. The shadow view is
        // drawn in software on newer ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            shadowView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        leftButton.setOnClickListener(new EmptyClickListener(this));
        // A view keeps only its last click listener. The phone button with this same id is given
        // PhoneDialClickListener later in init, and that one replaces this one.
        rightButton.setOnClickListener(new PhoneCallClickListener(this));
        actionButton.setOnClickListener(new SetJobRewardsClickListener2(this));

        firstSalaryText = (TextView) findViewById(R.id.dz_interview_appointment_txt_first_salary_content);

        interviewTimeText = (TextView) findViewById(R.id.dz_interview_appointment_txt_date_time_content);
        contactText = (TextView) findViewById(R.id.dz_interview_appointment_txt_contact_content);
        addressText = (TextView) findViewById(R.id.dz_interview_appointment_txt_address_content);
        routeText = (TextView) findViewById(R.id.dz_interview_appointment_txt_position_content);
        mobilePhoneText = (TextView) findViewById(R.id.dz_interview_appointment_txt_mobile_phone_content);
        phoneHintText = (TextView) findViewById(R.id.dz_interview_appointment_txt_phone_hint);

        scrollView = (ScrollView) findViewById(R.id.dz_scrollView);

        emptyLayout = (RelativeLayout) findViewById(R.id.dz_ui_empty_info_ly);
        emptyText = (TextView) findViewById(R.id.dz_ui_empty_item_txt_empty);
        emptyButton = (BootstrapButton) findViewById(R.id.dz_ui_empty_item_btn_refresh);

        // Text reads "information does not exist or has expired". With its refresh button hidden,
        // the empty state offers no retry.
        emptyText.setText("信息不存在或已失效");
        emptyButton.setVisibility(View.GONE);

        // 设置拨打电话事件
        (findViewById(R.id.dz_interview_appointment_btn_phone))
                .setOnClickListener(new PhoneDialClickListener(this));

        // Both interview areas start hidden and are only revealed once a response has been shown
        // or result code 21 arrives.
        interviewLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
        // Title reads "applicant resume".
        titleText.setText("应聘简历");
        backButton.setOnClickListener(new CandidateBackClickListener(this));
        (findViewById(R.id.dz_interview_appointment_ly_confirmed))
                .setOnClickListener(new CancelInterviewClickListener2(this));

        (findViewById(R.id.dz_ui_base_item_left_img_finger))
                .setOnClickListener(new InterviewAppointmentClickListener2(this));

        (findViewById(R.id.dz_ui_base_item_left_img_empty))
                .setOnClickListener(new NotConsiderClickListener(this));

        (findViewById(R.id.dz_ui_base_item_left_img_ok_text))
                .setOnClickListener(new SetBackupClickListener(this));
    }

    /**
     * Expects resumeInfoResp, its data and data.resumeInfo to be non-null, and gender to be
     * non-null. The text fields are bound first, then the education and work lists, then the
     * visibility of the interview areas.
     */
    public static void showResumeDetail(DzCandidateDetailActivity activity) {
        // The dip values are converted to pixels for this device's density. 10dp serves as both
        // right and bottom padding and 15dp as left padding for the rows built below.
        int rightPadding = Utility.dip2px(activity, 10);
        int bottomPadding = Utility.dip2px(activity, 10);
        int leftPadding2 = Utility.dip2px(activity, 15);
        // 个人简历自我话语
        activity.resumeAwordText.setText(activity.resumeInfoResp.data.resumeInfo.resumeAword);
        activity.awordText.setText(activity.resumeInfoResp.data.resumeInfo.aword);
        // Cached here so it can be read later through getUserId.
        activity.userId = activity.resumeInfoResp.data.resumeInfo.user_id;
        activity.imageLoader.displayImage(activity.resumeInfoResp.data.resumeInfo.logo_1,
                activity.logoImage, activity.imageOptions);

        activity.jobTitleText.setText(activity.resumeInfoResp.data.resumeInfo.job_title);
        activity.nameText.setText(activity.resumeInfoResp.data.resumeInfo.full_name);
        activity.salaryText
                .setText(activity.resumeInfoResp.data.resumeInfo.expected_treatment_min);
        activity.ageText.setText(activity.resumeInfoResp.data.resumeInfo.age);
        // 身高由厘米换算为米
        float sHeight = !TextUtils.isEmpty(activity.resumeInfoResp.data.resumeInfo.height) ? (Float
                .parseFloat(activity.resumeInfoResp.data.resumeInfo.height) / 100)
                : 0;

        // Height arrives in centimetres and is shown in metres. For example, "175" parses to
        // 175.0, divided by 100 gives 1.75, and String.valueOf prints "1.75". An empty height
        // shows "0.0", and a non-numeric height makes parseFloat throw.
        activity.heightText.setText(String.valueOf(sHeight));
        activity.weightText.setText(activity.resumeInfoResp.data.resumeInfo.weight);

        // Only the exact value "女" (female) selects the woman icon. Any other string, including an
        // empty one, gets the man icon.
        if (activity.resumeInfoResp.data.resumeInfo.gender.equals("女")) {
            activity.genderImage.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.dz_ic_woman));
        } else {
            activity.genderImage.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.dz_ic_man));
        }

        // Each extra logo loads only when its URL is non-empty, through its own load listener.
        // Otherwise the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(activity.resumeInfoResp.data.resumeInfo.logo_2)) {
            activity.imageLoader.displayImage(activity.resumeInfoResp.data.resumeInfo.logo_2,
                    activity.logo2Image, new CompanyImageLoadListener(activity));

        }

        if (!TextUtils.isEmpty(activity.resumeInfoResp.data.resumeInfo.logo_3)) {
            activity.imageLoader.displayImage(activity.resumeInfoResp.data.resumeInfo.logo_3,
                    activity.logo3Image, new ResumeImageLoadListener(activity));

        }

        // 教育信息
        if (activity.resumeInfoResp.data.educationList != null
                && activity.resumeInfoResp.data.educationList.size() > 0) {
            // The section stays visible only for a non-empty list. Clearing the container first
            // keeps a repeated call from stacking duplicate rows.
            activity.educationSection.setVisibility(View.VISIBLE);
            // 学校名称
            activity.educationContainer.removeAllViews();
            // Each entry adds two TextViews, school name then start time. Two schools therefore
            // give four child views, in list order.
            for (int i = 0; i < activity.resumeInfoResp.data.educationList.size(); i++) {
                TextView tv = new TextView(activity);
                tv.setText(activity.resumeInfoResp.data.educationList.get(i).school_name);
                // The name row gets 15dp left, 10dp right and 10dp bottom padding. The time row
                // below has no right padding.
                tv.setPadding(leftPadding2, 0, rightPadding, bottomPadding);

                tv.setTextColor(activity.getResources().getColor(R.color.dz_login_font));
                // setTextSize with a bare number is read as scaled pixels, so both rows are 16sp.
                tv.setTextSize(16);
                activity.educationContainer.addView(tv);

                TextView tv2 = new TextView(activity);
                tv2.setText(activity.resumeInfoResp.data.educationList.get(i).start_time);
                tv2.setPadding(leftPadding2, 0, 0, bottomPadding);
                tv2.setTextColor(activity.getResources().getColor(R.color.dz_login_font));
                tv2.setTextSize(16);
                activity.educationContainer.addView(tv2);
            }
        } else {
            activity.educationSection.setVisibility(View.GONE);
        }

        // 工作信息
        if (activity.resumeInfoResp.data.workList != null
                && activity.resumeInfoResp.data.workList.size() > 0) {
            // Same layout as the education list: company name then start time for each job, with
            // the container emptied first.
            activity.workSection.setVisibility(View.VISIBLE);
            // 公司名称
            activity.workContainer.removeAllViews();
            for (int i = 0; i < activity.resumeInfoResp.data.workList.size(); i++) {
                TextView tv = new TextView(activity);
                tv.setText(activity.resumeInfoResp.data.workList.get(i).company_name);
                tv.setPadding(leftPadding2, 0, rightPadding, bottomPadding);
                tv.setTextColor(activity.getResources().getColor(R.color.dz_login_font));
                tv.setTextSize(16);
                activity.workContainer.addView(tv);

                TextView tv2 = new TextView(activity);
                tv2.setText(activity.resumeInfoResp.data.workList.get(i).start_time);
                tv2.setPadding(leftPadding2, 0, 0, bottomPadding);
                tv2.setTextColor(activity.getResources().getColor(R.color.dz_login_font));
                tv2.setTextSize(16);
                activity.workContainer.addView(tv2);
            }
        } else {
            activity.workSection.setVisibility(View.GONE);
        }
        // 设置状态
        activity.resumeStatus = activity.resumeListItem.rstatus;

        // The literal goes first, so a null is_have_dd falls to the else branch, as any value
        // other than "0" does.
        if ("0".equals(activity.resumeInfoResp.data.resumeInfo.is_have_dd)) {
            activity.ddLayout.setVisibility(View.GONE);
            // With an interview present, its details are written, then a status chain adjusts the
            // hint, the cancel row and the status text.
            if (activity.resumeInfoResp.data.interview != null) {
                // 显示按钮
                activity.actionLayout.setVisibility(View.VISIBLE);
                activity.interviewLayout.setVisibility(View.VISIBLE);
                activity.waitingLayout.setVisibility(View.GONE);

                activity.interviewInfoLayout.setVisibility(View.VISIBLE);
                activity.interviewTimeText.setText(activity.resumeInfoResp.data.interview.interview_time);
                activity.firstSalaryText.setText(activity.resumeInfoResp.data.interview.first_salary);
                activity.contactText.setText(activity.resumeInfoResp.data.interview.contact
                        + " " + activity.resumeInfoResp.data.interview.phone_number);
                activity.addressText.setText(activity.resumeInfoResp.data.interview.address);
                activity.routeText.setText(activity.resumeInfoResp.data.interview.route);
                activity.mobilePhoneText
                        .setText(activity.resumeInfoResp.data.resumeInfo.mobile_phone);

                // Only status "7" shows actionButton with the server's button_title. Every other
                // status hides it.
                if (activity.resumeInfoResp.data.interview.status.equals("7")) {
                    // 写入按钮内容
                    activity.buttonTitleText.setText(activity.resumeInfoResp.data.button_title);
                    activity.actionButton.setVisibility(View.VISIBLE);
                    // is_click "1" gives the default style, anything else gives inverse. is_click
                    // must be non-null here.
                    if (activity.resumeInfoResp.data.is_click.equals("1")) {
                        activity.actionButton.setBootstrapType("default");
                    } else {
                        activity.actionButton.setBootstrapType("inverse");
                    }

                    activity.actionButton.setText(activity.resumeInfoResp.data.button_title);
                } else {
                    // 不显示
                    activity.actionButton.setVisibility(View.GONE);
                }

                // These are the defaults the status chain below starts from. Hint shown, cancel
                // row hidden and confirm row not clickable.
                activity.phoneHintText.setVisibility(View.VISIBLE);
                activity.cancelLayout.setVisibility(View.GONE);
                // 不能点击
                activity.confirmLayout.setEnabled(false);

                // The hint is shown and then hidden again, so for status "2" it ends up hidden
                // while the cancel row shows. Status reads "the other party has confirmed".
                if (activity.resumeInfoResp.data.interview.status.equals("2")) {
                    activity.phoneHintText.setVisibility(View.VISIBLE);
                    activity.cancelLayout.setVisibility(View.VISIBLE);
                    activity.phoneHintText.setVisibility(View.GONE);
                    // 显示为已确认
                    activity.statusText.setText("对方已经确认");
                    activity.buttonTitleText.setText("对方已经确认面试");
                } else if (activity.resumeInfoResp.data.interview.status.equals("3")) {
                    // 取消预约面试
                    activity.statusText.setText("您取消了预约面试");
                    // Status "3" reads "you cancelled the interview appointment". The action bar
                    // and cancel row hide and the waiting area shows.
                    activity.actionLayout.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.GONE);
                    activity.waitingLayout.setVisibility(View.VISIBLE);

                } else if (activity.resumeInfoResp.data.interview.status.equals("4")) {
                    // Status "4" reads "the other party cancelled the interview". The note row
                    // appears only when note_aword is present.
                    activity.statusImage.setVisibility(View.VISIBLE);
                    activity.cancelLayout.setVisibility(View.GONE);
                    activity.statusText.setText("对方取消面试");
                    if (activity.resumeInfoResp.data.interview.note_aword != null) {
                        activity.noteLayout.setVisibility(View.VISIBLE);
                        activity.noteText.setText(activity.resumeInfoResp.data.interview.note_aword
                                .description);
                    }

                } else if (activity.resumeInfoResp.data.interview.status.equals("7")) {
                    // Status "7" sets no status text, so statusText keeps whatever it held before.
                    // The button title was already written above.
                    activity.statusImage.setVisibility(View.VISIBLE);
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.VISIBLE);

                } else {
                    // Any status other than 2, 3, 4 or 7 is treated as waiting ("waiting for the
                    // other party to confirm"). Only this branch makes confirmLayout clickable,
                    // and its click goes to CancelInterviewClickListener2.
                    activity.confirmLayout.setEnabled(true);
                    activity.statusText.setText("等待对方确认");
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // 没有面试信息
                activity.interviewInfoLayout.setVisibility(View.VISIBLE);

                // When both are present, the candidate's phone is shown with the hint and the
                // cancel row is hidden.
                if (activity.resumeInfoResp != null && activity.resumeInfoResp.data != null) {
                    activity.phoneHintText.setVisibility(View.VISIBLE);
                    activity.cancelLayout.setVisibility(View.GONE);
                    activity.mobilePhoneText
                            .setText(activity.resumeInfoResp.data.resumeInfo.mobile_phone);
                } else {
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.VISIBLE);
                }

                // With no interview, the action bar hides and the waiting area shows, unless the
                // resume_id check below overrides them.
                activity.actionLayout.setVisibility(View.GONE);
                // 显示等待确认信息
                activity.waitingLayout.setVisibility(View.VISIBLE);

                // 演示简历
                if (activity.resumeInfoResp.data.resumeInfo.resume_id.equals("100124")) {
                    // For this one fixed resume_id the screen is forced into the interview view.
                    // It shows a salary of "3000", a non-clickable confirm row and the label "demo
                    // resume, for reference only". In this branch the action bar is made visible.
                    activity.confirmLayout.setEnabled(false);
                    activity.firstSalaryText.setText("3000");
                    activity.buttonTitleText.setText("演示简历，仅供参考");
                    // 不显示取消通话
                    activity.cancelLayout.setVisibility(View.GONE);
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.actionLayout.setVisibility(View.VISIBLE);
                    activity.interviewLayout.setVisibility(View.VISIBLE);
                    activity.waitingLayout.setVisibility(View.GONE);

                    activity.interviewInfoLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Any is_have_dd other than "0" shows ddLayout and keeps the action bar hidden.
            // Otherwise the steps mirror the branch above.
            activity.ddLayout.setVisibility(View.VISIBLE);

            if (activity.resumeInfoResp.data.interview != null) {
                // The action bar is hidden here, while the "0" branch shows it for an interview.
                activity.actionLayout.setVisibility(View.GONE);
                activity.interviewLayout.setVisibility(View.VISIBLE);
                activity.waitingLayout.setVisibility(View.GONE);

                activity.interviewInfoLayout.setVisibility(View.VISIBLE);
                activity.interviewTimeText.setText(activity.resumeInfoResp.data.interview.interview_time);
                activity.firstSalaryText.setText(activity.resumeInfoResp.data.interview.first_salary);
                activity.contactText.setText(activity.resumeInfoResp.data.interview.contact
                        + " " + activity.resumeInfoResp.data.interview.phone_number);
                activity.addressText.setText(activity.resumeInfoResp.data.interview.address);
                activity.routeText.setText(activity.resumeInfoResp.data.interview.route);
                activity.mobilePhoneText
                        .setText(activity.resumeInfoResp.data.resumeInfo.mobile_phone);

                // The literal goes first in these status checks, so a null status hides
                // actionButton and ends in the final waiting branch.
                if ("7".equals(activity.resumeInfoResp.data.interview.status)) {
                    // 写入按钮内容
                    activity.buttonTitleText.setText(activity.resumeInfoResp.data.button_title);
                    activity.actionButton.setVisibility(View.VISIBLE);
                    if (activity.resumeInfoResp.data.is_click.equals("1")) {
                        activity.actionButton.setBootstrapType("default");
                    } else {
                        activity.actionButton.setBootstrapType("inverse");
                    }
                    activity.actionButton.setText(activity.resumeInfoResp.data.button_title);
                } else {
                    // 不显示
                    activity.actionButton.setVisibility(View.GONE);
                }

                activity.phoneHintText.setVisibility(View.VISIBLE);
                activity.cancelLayout.setVisibility(View.GONE);
                // 不能点击
                activity.confirmLayout.setEnabled(false);

                // The hint is hidden directly here, with the same result as in the "0" branch.
                if ("2".equals(activity.resumeInfoResp.data.interview.status)) {
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.VISIBLE);
                    // 显示为已确认
                    activity.statusText.setText("对方已经确认");
                    activity.buttonTitleText.setText("对方已经确认面试");
                } else if ("3".equals(activity.resumeInfoResp.data.interview.status)) {
                    // 取消预约面试
                    activity.statusText.setText("您取消了预约面试");
                    // Same handling of status "3" as in the "0" branch.
                    activity.actionLayout.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.GONE);
                    activity.waitingLayout.setVisibility(View.VISIBLE);

                } else if ("4".equals(activity.resumeInfoResp.data.interview.status)) {
                    // Same handling of status "4" as in the "0" branch, including the optional
                    // note.
                    activity.statusImage.setVisibility(View.VISIBLE);
                    activity.cancelLayout.setVisibility(View.GONE);
                    activity.statusText.setText("对方取消面试");
                    if (activity.resumeInfoResp.data.interview.note_aword != null) {
                        activity.noteLayout.setVisibility(View.VISIBLE);
                        activity.noteText.setText(activity.resumeInfoResp.data.interview.note_aword
                                .description);
                    }

                } else if ("7".equals(activity.resumeInfoResp.data.interview.status)) {
                    // Status "7" sets no status text here either.
                    activity.statusImage.setVisibility(View.VISIBLE);
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.VISIBLE);

                } else {
                    // The waiting fallback again. Only here does confirmLayout become clickable.
                    activity.confirmLayout.setEnabled(true);
                    activity.statusText.setText("等待对方确认");
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // 没有面试信息
                activity.interviewInfoLayout.setVisibility(View.VISIBLE);

                // Same phone and cancel handling as in the "0" branch when there is no interview.
                if (activity.resumeInfoResp != null && activity.resumeInfoResp.data != null) {
                    activity.phoneHintText.setVisibility(View.VISIBLE);
                    activity.cancelLayout.setVisibility(View.GONE);
                    activity.mobilePhoneText
                            .setText(activity.resumeInfoResp.data.resumeInfo.mobile_phone);
                } else {
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.cancelLayout.setVisibility(View.VISIBLE);
                }

                // The action bar hides and the waiting area shows, unless the resume_id check
                // below overrides them.
                activity.actionLayout.setVisibility(View.GONE);
                // 显示等待确认信息
                activity.waitingLayout.setVisibility(View.VISIBLE);

                // 演示简历
                if (activity.resumeInfoResp.data.resumeInfo.resume_id.equals("100124")) {
                    // The same fixed resume_id override as in the "0" branch, with one difference:
                    // the action bar stays hidden here.
                    activity.confirmLayout.setEnabled(false);
                    activity.firstSalaryText.setText("3000");
                    activity.buttonTitleText.setText("演示简历，仅供参考");
                    // 不显示取消通话
                    activity.cancelLayout.setVisibility(View.GONE);
                    activity.phoneHintText.setVisibility(View.GONE);
                    activity.actionLayout.setVisibility(View.GONE);
                    activity.interviewLayout.setVisibility(View.VISIBLE);
                    activity.waitingLayout.setVisibility(View.GONE);

                    activity.interviewInfoLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 接收返回结果的回调方法，结果码为21时将面试相关view设为visible,
     * 并将状态设为2后刷新简历信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is ignored. Only result code 21 triggers the update below.
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 21 is treated as the interview now being arranged, so the interview and
        // action areas show before the new data arrives.
        if (resultCode == 21) {
            interviewLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            waitingLayout.setVisibility(View.GONE);
            // Both copies of the status become "2", so the value sent back on exit agrees. The
            // detail request is then posted again with the same map, and the reply comes through
            // resumeHandler.
            resumeStatus = "2";
            resumeListItem.rstatus = "2";
            // 刷新面试相关信息
            CommonController.getInstance().postWithAK("https://jp.recruit.example/jp/app/v1/resume/resumeDetail", map,
                    this, resumeHandler, ApplyResumeInfoNewResp.class);

        }
    }

    /**
     * Runs before the normal back handling, which then finishes the screen.
     */
    @Override
    public void onBackPressed() {
        // 处理推送消息打开的页面
        String intent = getIntent().getStringExtra("from");

        // Opened from a push, the screen starts DzMainActivity instead of returning a result to a
        // caller.
        if (!TextUtils.isEmpty(intent) && intent.equals("myPushReceive")) {
            Intent myIntent = new Intent(this, DzMainActivity.class);
            startActivity(myIntent);

        } else {
            // The current status is copied into the row before it is sent. The caller gets code 21
            // with the updated ResumeListItem under "resumeListItem".
            Intent intent2 = new Intent();
            resumeListItem.rstatus = resumeStatus;
            intent2.putExtra("resumeListItem", resumeListItem);
            setResult(21, intent2);
        }
        super.onBackPressed();
    }

    /**
     * Static accessors give code outside the class access to private fields. Getters return the
     * field as is, and setters return the value they store.
     */
    public static ResumeListItem getResumeListItem(DzCandidateDetailActivity activity) {
        return activity.resumeListItem;
    }

    public static String getResumeStatus(DzCandidateDetailActivity activity) {
        return activity.resumeStatus;
    }

    public static ImageView getLogo3Image(DzCandidateDetailActivity activity) {
        return activity.logo3Image;
    }

    /**
     * The four handlers are each created once per activity instance, so every caller gets the same
     * object for the same activity.
     */
    public static Handler getInterviewHandler(DzCandidateDetailActivity activity) {
        return activity.interviewHandler;
    }

    /**
     * Every map getter in this class returns the same inherited map instance, so an entry written
     * through one is seen through all of them and by the next detail request.
     */
    public static java.util.LinkedHashMap<String, String> getMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static ImageView getLogo2Image(DzCandidateDetailActivity activity) {
        return activity.logo2Image;
    }

    public static ApplyResumeInfoNewResp getResumeInfoResp(DzCandidateDetailActivity activity) {
        return activity.resumeInfoResp;
    }

    /**
     * The new status is the one onBackPressed copies into resumeListItem and returns to the
     * caller.
     */
    public static String setResumeStatus(DzCandidateDetailActivity activity, String resumeStatus) {
        activity.resumeStatus = resumeStatus;
        return resumeStatus;
    }

    public static Handler getCancelHandler(DzCandidateDetailActivity activity) {
        return activity.cancelHandler;
    }

    /**
     * getMyDialog and getDialog both read the inherited myDialog field. setMyDialog replaces it
     * for both.
     */
    public static dy.view.MyDialog getMyDialog(DzCandidateDetailActivity activity) {
        return activity.myDialog;
    }

    public static dy.view.MyDialog setMyDialog(DzCandidateDetailActivity activity, dy.view.MyDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static dy.view.MyDialog getDialog(DzCandidateDetailActivity activity) {
        return activity.myDialog;
    }

    /**
     * Must be called before showResumeDetail, which reads this field without checking it.
     */
    public static ApplyResumeInfoNewResp setResumeInfoResp(DzCandidateDetailActivity activity, ApplyResumeInfoNewResp resumeInfoResp) {
        activity.resumeInfoResp = resumeInfoResp;
        return resumeInfoResp;
    }

    public static ScrollView getScrollView(DzCandidateDetailActivity activity) {
        return activity.scrollView;
    }

    public static Handler getContactHandler(DzCandidateDetailActivity activity) {
        return activity.contactHandler;
    }

    public static Handler getResumeHandler(DzCandidateDetailActivity activity) {
        return activity.resumeHandler;
    }

    /**
     * Another name for the same shared map returned by getMap.
     */
    public static java.util.LinkedHashMap<String, String> getRequestMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getDetailMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getFormMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getStatusMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getActionMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getBodyMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getInterviewMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getNoteMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getPostMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getQueryMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getSubmitMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getExtraMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getArgMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getParamMap(DzCandidateDetailActivity activity) {
        return activity.map;
    }

    /**
     * Exposes the view that shows the candidate's own mobile number.
     */
    public static TextView getMobilePhoneText(DzCandidateDetailActivity activity) {
        return activity.mobilePhoneText;
    }

    /**
     * The empty-state layout has its text and hidden button set in init. This class never changes
     * its visibility itself.
     */
    public static RelativeLayout getEmptyLayout(DzCandidateDetailActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Null until showResumeDetail has run, then the user_id from resumeInfo.
     */
    public static String getUserId(DzCandidateDetailActivity activity) {
        return activity.userId;
    }
}
