/*
 * Shows one candidate's resume for a job application and offers actions on it (not considering the
 * candidate, calling, making an appointment, chatting). init reads the apply, resume and user ids
 * and the job title from the launching intent, binds the views and attaches click listeners.
 * onCreate puts those values into the inherited map and posts the resume-detail request with
 * resumeHandler. The static bindResumeDetail then fills the header, tag rows, work and education
 * lists, photo grid and button states from the response. All fields are private, so the separate
 * listener and handler classes read and change state through the static accessors, all of which
 * take the activity as their first argument.
 */
package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.WorkList;
import dy.bean.applyResume.PhotoList;
import dy.bean.applyResume.ResumeDetail;
import dy.bean.applyResume.ResumeDetailResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.job.R;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.Utility;
import dy.view.CallDialog;
import dy.view.LabelViewJob;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CallPhoneClickListener;
import unnamed.CallPhoneResultHandler;
import unnamed.CheckChatHandler;
import unnamed.ChatStartClickListener;
import unnamed.BackClickListener;
import unnamed.DismissClickListener;
import unnamed.DialOrAppointmentClickListener;
import unnamed.NotConsiderClickListener2;
import unnamed.NotConsiderResultHandler;
import unnamed.PhotoClickListener;
import unnamed.ReportClickListener;
import unnamed.ResumeDetailHandler;
import unnamed.SettingsClickListener;

public class DzCandidateDetailActivity_2 extends BaseActivity{
    private ImageView backImageView;
    private TextView titleView;
    private TextView ageView;
    private TextView nameView;
    private TextView cityView;
    private TextView workExpView;
    /**
     * Read from the intent extras in init and copied into the request parameters in onCreate and
     * onActivityResult, so init must run before either of those builds the request.
     */
    private String applyId;
    private String resumeId;
    /**
     * userId starts from the intent extra, and the setters below let the handler classes replace
     * both values. userPhone is set only through setUserPhone.
     */
    private String userId,userPhone;
    private String jobTitle;
    private LinearLayout contentLayout;
    /**
     * Holds the latest parsed response once setResumeDetail is called. It stays null until then,
     * so readers of getResumeDetail must allow for that.
     */
    private ResumeDetailResp resumeDetail;
    private TextView baseInfoView;
    private TextView profileView;
    private TextView awardView;
    private ImageView logoImageView;
    private ScrollView scrollView;
    private RelativeLayout errorLayout;
    private BootstrapButton retryButton;
    private TextView errorTextView;
    /**
     * Full screen width in pixels. The tag-wrapping code in bindResumeDetail uses it, minus 44dp,
     * as the usable row width.
     */
    private int screenWidth;
    private TextView jobTitleView;
    private BootstrapButton thinkButton,interviewButton,chatButton;
    private TextView noConsiderButtonView;
    private TextView addressView;
    private TextView firstSalaryView;
    private TextView positionView;
    private LinearLayout tagsLayout,workListLayout,educationListLayout;
    private TextView emptyPhotoLabel,emptyWorkLabel,emptyEducationLabel;
    private TextView welfareView;
    private DisplayImageOptions displayOptions;
    private ArrayList<PhotoList> photoItems=new ArrayList<PhotoList>();
    private ArrayList<PhotoList> extraPhotoItems=new ArrayList<PhotoList>();
    private LinearLayout photosLayout;
    private View workDivider;
    private int photoWidth;
    private TextView summaryView;
    private CallDialog callDialog;
    /**
     * Four handlers, each bound to this activity: handler, resumeHandler, refreshHandler and
     * detailHandler. resumeHandler is the one passed with the resume-detail request. The other
     * three are only reachable through their getters.
     */
    private Handler handler = new CheckChatHandler(this);
    private Handler resumeHandler = new ResumeDetailHandler(this);
    private Handler refreshHandler = new NotConsiderResultHandler(this);
    private Handler detailHandler = new CallPhoneResultHandler(this);

    // Accessors used by the listener and handler classes
    public static ResumeDetailResp setResumeDetail(DzCandidateDetailActivity_2 activity, ResumeDetailResp resp) {
        // Returns the value it stores, so a caller can assign and use the response in one
        // expression.
        activity.resumeDetail = resp;
        return resp;
    }

    public static String getUserId(DzCandidateDetailActivity_2 activity) {
        return activity.userId;
    }

    public static String getUserPhone(DzCandidateDetailActivity_2 activity) {
        return activity.userPhone;
    }

    public static String setUserId(DzCandidateDetailActivity_2 activity, String value) {
        activity.userId = value;
        return value;
    }

    public static ResumeDetailResp getResumeDetail(DzCandidateDetailActivity_2 activity) {
        return activity.resumeDetail;
    }

    public static String setUserPhone(DzCandidateDetailActivity_2 activity, String value) {
        activity.userPhone = value;
        return value;
    }

    public static ScrollView getScrollView(DzCandidateDetailActivity_2 activity) {
        return activity.scrollView;
    }

    public static RelativeLayout getErrorLayout(DzCandidateDetailActivity_2 activity) {
        return activity.errorLayout;
    }

    public static CallDialog getCallDialog(DzCandidateDetailActivity_2 activity) {
        return activity.callDialog;
    }

    /**
     * getMap and getParams both return the same inherited map, which is also the parameter map for
     * the resume-detail request.
     */
    public static LinkedHashMap getMap(DzCandidateDetailActivity_2 activity) {
        return activity.map;
    }

    public static LinkedHashMap getParams(DzCandidateDetailActivity_2 activity) {
        return activity.map;
    }

    public static Handler getRefreshHandler(DzCandidateDetailActivity_2 activity) {
        return activity.refreshHandler;
    }

    public static Handler getDetailHandler(DzCandidateDetailActivity_2 activity) {
        return activity.detailHandler;
    }

    public static Handler getHandler(DzCandidateDetailActivity_2 activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base setup first. The map.put calls below read applyId, resumeId and jobTitle,
        // so init must already have filled them by this point, or nulls go into the request.
        super.onCreate(savedInstanceState);
        // One set of image options, shared by the logo and every photo. The same placeholder
        // drawable appears while loading, for an empty URI and on failure, and images are cached
        // in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.roundedimageviewbg).showImageForEmptyUri(R.drawable.roundedimageviewbg).
                showImageOnFail(R.drawable.roundedimageviewbg).cacheInMemory(true).cacheOnDisc(true).build();
        screenWidth= Utility.getScreenWidth(this);
        // A third of the screen width, kept in photoWidth.
        photoWidth= ScreenInfo.getScreenInfo(this).widthPixels/3;
        // Writes into the shared inherited map. A key that is already there is overwritten, so
        // repeated requests reuse the same three entries.
        map.put("apply_id", applyId);
        map.put("resume_id", resumeId);
        map.put("title", jobTitle);

        // Sends the parameters with this activity, resumeHandler and ResumeDetailResp.class to
        // CommonController's postWithAK for the resume-detail endpoint.
        CommonController.getInstance().postWithAK("https://api.example/jp/app/v1/resume/resumeDetail",
                map,this,resumeHandler,
                ResumeDetailResp.class);
    }

    @Override
    public void init() {
        // Any extra that is absent comes back as null. jobTitle is later checked with
        // TextUtils.isEmpty before it is shown, but the ids are used as they are.
        applyId=getIntent().getStringExtra("apply_id");
        resumeId=getIntent().getStringExtra("resume_id");
        userId=getIntent().getStringExtra("userId");
        jobTitle=getIntent().getStringExtra("title");
        titleView=(TextView)findViewById(R.id.txt_title);
        titleView.setText("简历详情");
        backImageView=(ImageView)findViewById(R.id.btn_back);
        backImageView.setVisibility(View.VISIBLE);
        backImageView.setOnClickListener(new BackClickListener(this));
        jobTitleView=(TextView)findViewById(R.id.txt_label_job_title);
        emptyPhotoLabel=(TextView)findViewById(R.id.txt_empty_label);
        profileView=(TextView)findViewById(R.id.txt_short_desc);

        logoImageView=(ImageView)findViewById(R.id.img_logo);
        scrollView=(ScrollView)findViewById(R.id.scrollView);
        photosLayout=(LinearLayout)findViewById(R.id.ll_pictures);
        errorLayout=(RelativeLayout)findViewById(R.id.layout_error);
        retryButton=(BootstrapButton)findViewById(R.id.btn_retry);
        // The error layout hides its retry button and shows a fixed network-error message instead.
        retryButton.setVisibility(View.GONE);
        errorTextView=(TextView)findViewById(R.id.txt_error);
        errorTextView.setText("网络异常，请稍后再试");
        contentLayout=(LinearLayout)findViewById(R.id.layout_content);
        firstSalaryView=(TextView)findViewById(R.id.txt_salary);
        ageView=(TextView)findViewById(R.id.txt_age);
        nameView=(TextView)findViewById(R.id.txt_name);
        cityView=(TextView)findViewById(R.id.txt_city);
        summaryView=(TextView)findViewById(R.id.txt_profile_desc);
        workExpView=(TextView)findViewById(R.id.txt_work_exp);
        baseInfoView=(TextView)findViewById(R.id.txt_basic_info);
        awardView=(TextView)findViewById(R.id.txt_award);
        emptyWorkLabel=(TextView)findViewById(R.id.txt_work_label);
        noConsiderButtonView=(TextView)findViewById(R.id.txt_add_icon);
        workDivider=findViewById(R.id.view_divider_work);
        tagsLayout=(LinearLayout)findViewById(R.id.layout_tag);
        workListLayout=(LinearLayout)findViewById(R.id.ll_work_list);
        educationListLayout=(LinearLayout)findViewById(R.id.ll_edu_list);
        emptyEducationLabel=(TextView)findViewById(R.id.txt_education_empty);
        addressView=(TextView)findViewById(R.id.txt_address);
        positionView=(TextView)findViewById(R.id.txt_position);
        welfareView=(TextView)findViewById(R.id.txt_welfare);

        // The text view in the title bar is turned into a "不考虑" action, handled by
        // NotConsiderClickListener2.
        noConsiderButtonView.setVisibility(View.VISIBLE);
        noConsiderButtonView.setText("不考虑");
        noConsiderButtonView.setOnClickListener(new NotConsiderClickListener2(this));
        thinkButton=(BootstrapButton)findViewById(R.id.btn_talk);
        interviewButton=(BootstrapButton)findViewById(R.id.btn_apoint);
        chatButton=(BootstrapButton)findViewById(R.id.btn_chat);
        // Each of the three bottom buttons gets its own listener class built with this activity.
        // bindResumeDetail later changes their clickability, visibility and text.
        thinkButton.setOnClickListener(new CallPhoneClickListener(this));
        interviewButton.setOnClickListener(new DialOrAppointmentClickListener(this));
        chatButton.setOnClickListener(new ChatStartClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_candidate_resume_detail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent date) {
        // The request is re-sent only for this one result code, whatever the requestCode. It puts
        // the same three parameters into the map again and reuses resumeHandler.
        if (resultCode == 21) {
            map.put("apply_id", applyId);
            map.put("resume_id", resumeId);
            map.put("title", jobTitle);
            CommonController.getInstance().postWithAK("https://api.example/jp/app/v1/resume/resumeDetail",
                    map,this,resumeHandler,
                    ResumeDetailResp.class);
        }
    }

    public static void showCallDialog(DzCandidateDetailActivity_2 activity,String mobile) {
        // A new CallDialog is created on every call and replaces the previous reference. Its three
        // listeners also receive the activity, so getCallDialog afterwards returns the dialog that
        // is showing.
        activity.callDialog=new CallDialog(activity,
                mobile,
                new ReportClickListener(activity),
                new DismissClickListener(activity),
                new SettingsClickListener(activity));
        activity.callDialog.show();
    }

    /**
     * Expects resp and resp.data to be non-null. When resumeInfo is null, only the content layout
     * is hidden and nothing else is bound.
     */
    public static void bindResumeDetail(DzCandidateDetailActivity_2 activity,ResumeDetailResp resp){
        int MARGIN_HORIZONAL= Utility.dip2px(activity, 5.0f);
        int MARGIN_VERTICAL= Utility.dip2px(activity, 5.0f);
        LinearLayout.LayoutParams lParams;
        if (resp.data.resumeInfo!=null){
            activity.contentLayout.setVisibility(View.VISIBLE);
            // The logo is loaded only when a URL is present. Otherwise the view keeps whatever it
            // already shows.
            if (!TextUtils.isEmpty(resp.data.resumeInfo.logo))
                activity.imageLoader.displayImage(resp.data.resumeInfo.logo,activity.logoImageView,activity.displayOptions);
            //填写标签
            if (resp.data.work_experience_tags!=null && resp.data.work_experience_tags.size()>0) {
                // Wraps tags into rows no wider than screenWidth minus 44dp, each row a horizontal
                // LinearLayout inside the inflated tagLayout.
                final List<WorkList> work_experience_tags = resp.data.work_experience_tags;
                LinearLayout tagLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.tag_main_view, null);
                tagLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The inner while loop advances i itself, and this for loop's i++ then moves on to
                // the next tag. That is why the inner loop sometimes steps i back by one.
                for (int i = 0; i < work_experience_tags.size(); i++) {
                    LinearLayout linearLayout1 = new LinearLayout(activity);
                    lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lParams.rightMargin = Common.dip2px(activity, 1.0f);
                    lParams.leftMargin = Common.dip2px(activity, 1.0f);
                    lParams.topMargin = Common.dip2px(activity, 0.0f);
                    linearLayout1.setLayoutParams(lParams);
                    // Each row starts with 2dp of width already used.
                    int lineWidth = Common.dip2px(activity, 2.0f);
                    // Example with screenWidth 1080px at density 3: the limit is 1080 − 132 = 948
                    // and lineWidth starts at 6. Tags 400, 400 and 300 wide give 406 and 806,
                    // which both fit, and then 1106, which does not. So i steps back and the third
                    // tag starts the next row.
                    while (lineWidth < activity.screenWidth - Common.dip2px(activity, 44.0f) && i < work_experience_tags.size()) {
                        LinearLayout linearLayout2 = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.label_tag_item_view, null);
                        LabelViewJob txtLabel = (LabelViewJob) linearLayout2.findViewById(R.id.txt_label_tag_item);
                        txtLabel.setLeftText(work_experience_tags.get(i).title);
                        linearLayout2.setTag(i);
                        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        linearLayout2.requestLayout();
                        // Measures with UNSPECIFIED specs so getMeasuredWidth gives the tag's
                        // natural width before it is attached to any parent.
                        linearLayout2.measure(View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                                .makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED));
                        lineWidth += linearLayout2.getMeasuredWidth();
                        // The extra 1dp is slack. Once the running width would pass the limit, the
                        // row ends.
                        if (lineWidth + Common.dip2px(activity, 1.0f) > activity.screenWidth - Common.dip2px(activity, 44.0f)) {
                            // A tag wider than a whole row is still added when the row is empty,
                            // so it gets a row of its own and the loop cannot stall on it.
                            if (linearLayout1.getChildCount() == 0) {
                                linearLayout1.addView(linearLayout2);
                            } else {
                                // The tag did not fit. Stepping back one makes the outer i++ land
                                // on the same tag, which then starts the next row.
                                i = i - 1;
                            }
                            break;
                        }
                        i = i + 1;
                        linearLayout1.addView(linearLayout2);
                    }
                    tagLayout.addView(linearLayout1);
                }
                // Existing tag rows are cleared before the new block is added, so a rebind after
                // onActivityResult replaces the tags instead of appending to them.
                activity.tagsLayout.removeAllViewsInLayout();
                activity.tagsLayout.addView(tagLayout);
            }
            //填写工作经历
            activity.workListLayout.removeAllViews();
            // The list was emptied just above, so rebinding does not duplicate entries. When the
            // list is empty, the section label and divider are hidden, but workListLayout's own
            // visibility is left as it was.
            if (resp.data.workList!=null && resp.data.workList.size()>0){
                activity.workListLayout.setVisibility(View.VISIBLE);
                activity.emptyWorkLabel.setVisibility(View.GONE);
                activity.workDivider.setVisibility(View.GONE);
                for(int i=0;i<resp.data.workList.size();i++)
                {
                    RelativeLayout itemLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.candidates_working_schooling_item_view, null);
                    TextView companyTitleView = (TextView) itemLayout.findViewById(R.id.txt_label_job_title);
                    TextView titleTextView= (TextView) itemLayout.findViewById(R.id.txt_job_other_summary);
                    TextView descView= (TextView) itemLayout.findViewById(R.id.txt_desc);
                    TextView periodView= (TextView) itemLayout.findViewById(R.id.txt_date);
                    TextView titleView= (TextView) itemLayout.findViewById(R.id.txt_title_company_item);
                    // The item's title view shows leaving_reason, and the date view shows the
                    // start and end separated by "-". The "~" form is written into a view that is
                    // then hidden.
                    titleView.setText(resp.data.workList.get(i).leaving_reason);
                    periodView.setText(resp.data.workList.get(i).start_time+"-"+resp.data.workList.get(i).end_time);
                    companyTitleView.setText(resp.data.workList.get(i).company_name+"("+resp.data.workList.get(i).title+")");
                    titleTextView.setText(resp.data.workList.get(i).start_time+"~"+resp.data.workList.get(i).end_time);
                    titleTextView.setVisibility(View.GONE);
                    // The description is shown only when content is non-empty, so empty entries
                    // take no space.
                    if (!TextUtils.isEmpty(resp.data.workList.get(i).content)) {
                        descView.setText(resp.data.workList.get(i).content);
                        descView.setVisibility(View.VISIBLE);
                    } else {
                        descView.setVisibility(View.GONE);
                    }
                    activity.workListLayout.addView(itemLayout);
                }
            } else {
                activity.findViewById(R.id.txt_work_experience_label).setVisibility(View.GONE);
                activity.findViewById(R.id.view_divider_work_experience).setVisibility(View.GONE);
            }
            //填写教育经历
            activity.educationListLayout.removeAllViews();
            // Handled like the work list: cleared first, and the label and divider are hidden when
            // there are no entries.
            if (resp.data.educationList!=null && resp.data.educationList.size()>0){
                activity.educationListLayout.setVisibility(View.VISIBLE);
                activity.emptyEducationLabel.setVisibility(View.GONE);
                for(int i=0;i<resp.data.educationList.size();i++)
                {
                    RelativeLayout itemLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.candidates_schooling_item_view, null);
                    TextView periodView = (TextView) itemLayout.findViewById(R.id.txt_label_job_title);
                    TextView titleView= (TextView) itemLayout.findViewById(R.id.txt_job_other_summary);
                    TextView descView= (TextView) itemLayout.findViewById(R.id.txt_desc);
                    TextView dateView= (TextView) itemLayout.findViewById(R.id.txt_date);
                    TextView majorView= (TextView) itemLayout.findViewById(R.id.txt_major);
                    dateView.setText(resp.data.educationList.get(i).start_time+"-"+resp.data.educationList.get(i).end_time);
                    // The heading combines school name and title in the form "school(title)",
                    // while the major gets its own view.
                    periodView.setText(resp.data.educationList.get(i).school_name+"("+resp.data.educationList.get(i).title+")");
                    titleView.setText(resp.data.educationList.get(i).title);
                    majorView.setText(resp.data.educationList.get(i).school_major);
                    descView.setVisibility(View.GONE);
                    activity.educationListLayout.addView(itemLayout);
                }
            } else {
                activity.findViewById(R.id.txt_education_label).setVisibility(View.GONE);
                activity.findViewById(R.id.view_divider_education).setVisibility(View.GONE);
            }
            // Age, city and experience are each written to their own view and then hidden.
            // summaryView shows them joined instead.
            activity.nameView.setText(resp.data.resumeInfo.full_name);
            activity.ageView.setText(resp.data.resumeInfo.age+"岁");
            activity.cityView.setText(resp.data.resumeInfo.city_name);
            activity.workExpView.setText(resp.data.resumeInfo.work_exp_show);
            activity.ageView.setVisibility(View.GONE);
            activity.cityView.setVisibility(View.GONE);
            activity.workExpView.setVisibility(View.GONE);
            // For example, age 25, a city and an experience string become "25岁 · city ·
            // experience", joined with " · ".
            activity.summaryView.setText(resp.data.resumeInfo.age+"岁 · "+resp.data.resumeInfo.city_name+" · "+resp.data.resumeInfo.work_exp_show);
            activity.baseInfoView.setText(resp.data.resumeInfo.baseInfo);
            activity.profileView.setText(resp.data.resumeInfo.profile);
            activity.awardView.setText(resp.data.resumeInfo.aword);
            activity.addressView.setText(resp.data.resumeInfo.exp_address);
            // Position and welfare tags are set only when non-empty, so an empty value leaves the
            // view's previous or layout text in place.
            if (!TextUtils.isEmpty(resp.data.resumeInfo.exp_position))
                activity.positionView.setText(resp.data.resumeInfo.exp_position);
            if (!TextUtils.isEmpty(resp.data.resumeInfo.exp_welfare_tags))
                activity.welfareView.setText(resp.data.resumeInfo.exp_welfare_tags);
            if (!TextUtils.isEmpty(activity.jobTitle))
                activity.jobTitleView.setText("应聘职位: "+activity.jobTitle);

            // An is_think of exactly "0" disables the button and switches it to the inverse style.
            // Any other value, including null, makes it clickable, but the style is not changed in
            // that branch.
            if (TextUtils.equals(resp.data.resumeInfo.is_think,"0")) {
                activity.thinkButton.setClickable(false);
                activity.thinkButton.setBootstrapType("inverse");
            } else {
                activity.thinkButton.setClickable(true);
            }

            // The interview button follows the same rule, based on is_interview.
            if (TextUtils.equals(resp.data.resumeInfo.is_interview,"0")) {
                activity.interviewButton.setClickable(false);
                activity.interviewButton.setBootstrapType("inverse");
            } else {
                activity.interviewButton.setClickable(true);
            }

            // Applies only when the interview object exists and its status equals "2". The salary
            // line is written only when first_salary is non-empty.
            if (resp.data.interview != null && TextUtils.equals(resp.data.interview.status,"2")) {
                if (!TextUtils.isEmpty(resp.data.interview.first_salary)) {
                    activity.firstSalaryView.setText("初定薪水: " +resp.data.interview.first_salary);
                }
                // The interview button stays visible only when the candidate has a mobile number,
                // because the button is relabelled "打电话" below.
                if (!TextUtils.isEmpty(resp.data.resumeInfo.mobile_phone)) {
                    activity.interviewButton.setVisibility(View.VISIBLE);
                } else {
                    activity.interviewButton.setVisibility(View.GONE);
                }
                // In this state the think button is hidden and the interview button changes to the
                // warning style. Both changes override the clickability and style set just above.
                activity.thinkButton.setVisibility(View.GONE);
                activity.interviewButton.setText("打电话");
                activity.interviewButton.setBootstrapType("warning");
                activity.chatButton.setText("聊一聊");
            }

            // With photos, the grid is built by showPhotos and the empty label is hidden. Without
            // them, the gallery label and the dashed line above it are hidden.
            if (resp.data.photoList!=null && resp.data.photoList.size()>0){
                activity.photosLayout.setVisibility(View.VISIBLE);
                activity.showPhotos(resp.data);
                activity.emptyPhotoLabel.setVisibility(View.GONE);
            } else {
                activity.findViewById(R.id.view_dashedline_3).setVisibility(View.GONE);
                activity.findViewById(R.id.txt_gallery_label).setVisibility(View.GONE);
            }

        } else {
            // No resume info means the whole content layout is hidden. The other sections are left
            // untouched.
            activity. contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lays out the photos in rows of at most four 60dp thumbnails. Each thumbnail gets a
     * PhotoClickListener carrying the resume detail and the photo's index.
     */
    private void showPhotos(ResumeDetail resumeDetail){
        // Clearing first means a rebind rebuilds the grid instead of adding more rows.
        photosLayout.removeAllViews();
        LinearLayout linearLayout1;
        ImageView imageView;
        for (int i=0;i<resumeDetail.photoList.size();i++){
            // A new row starts at indices 0, 4, 8 and so on. Every image is added to the last row,
            // so each row holds up to four.
            if (i%4==0) {
                linearLayout1 = new LinearLayout(this);
                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                photosLayout.addView(linearLayout1);
            }

            imageView=new ImageView(this);
            // The thumbnail is 60dp square with 5dp margins on the left, right and top. These same
            // params are reused for any placeholders.
            LinearLayout.LayoutParams imageLayout = new LinearLayout.LayoutParams(
                    Utility.dip2px(this, 60),
                    Utility.dip2px(this, 60));
            imageLayout.rightMargin =Utility.dip2px(this, 5);
            imageLayout.leftMargin = Utility.dip2px(this, 5);
            imageLayout.topMargin = Utility.dip2px(this, 5);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(imageLayout);
            imageLoader.displayImage(resumeDetail.photoList.get(i).url,imageView,displayOptions);
            // The listener gets i, the photo's position in photoList, so a click can identify
            // which photo was tapped.
            imageView.setOnClickListener(new PhotoClickListener(this,resumeDetail,i));
            ((LinearLayout)photosLayout.getChildAt(photosLayout.getChildCount()-1)).addView(imageView);
            // Runs once, after the last photo, to pad the final row with invisible views.
            if (resumeDetail.photoList.size()==i+1){
                // With 5 photos the count mod 4 is 1, so the last row holds one photo plus two
                // placeholders. With 6 it is 2 and one placeholder is added. With 7 or 8 nothing
                // is added.
                int extraNum=resumeDetail.photoList.size()%4;
                // The placeholders are INVISIBLE rather than GONE, so they keep their size and
                // margins. Each is tagged "more".
                if (extraNum==1) {
                    TextView labViElement = new TextView(this);
                    labViElement.setLayoutParams(imageLayout);
                    labViElement.setTag("more");
                    labViElement.setVisibility(View.INVISIBLE);
                    TextView labViElement2 = new TextView(this);
                    labViElement2.setLayoutParams(imageLayout);
                    labViElement2.setTag("more");
                    labViElement2.setVisibility(View.INVISIBLE);
                    ((LinearLayout)photosLayout.getChildAt(photosLayout.getChildCount()-1)).addView(labViElement);
                    ((LinearLayout)photosLayout.getChildAt(photosLayout.getChildCount()-1)).addView(labViElement2);
                }
                // With two photos in the last row, one placeholder brings the row to three cells.
                if (extraNum==2) {
                    TextView labViElement = new TextView(this);
                    labViElement.setLayoutParams(imageLayout);
                    labViElement.setTag("more");
                    labViElement.setVisibility(View.INVISIBLE);
                    ((LinearLayout)photosLayout.getChildAt(photosLayout.getChildCount()-1)).addView(labViElement);
                }
            }
        }
    }

}
