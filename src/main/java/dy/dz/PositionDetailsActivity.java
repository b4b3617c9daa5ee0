/*
 * Shows one job posting: a list whose header holds the posting's salary, requirements, welfare
 * tags and photo or avatar slots, with a paged list of recommended people below it. While autoLoad
 * is true, each resume sends two requests for jobId: a job-detail request answered on
 * jobDetailHandler and a second one answered on userInfoHandler. The Handler fields are
 * constructed with this activity, and the many public static accessors expose its private views
 * and state, such as pageNum, pageCount, friendList and the inherited request map. A full-screen
 * popup holds a resume preview that showResumePreview fills from one preview response. A bottom
 * share dialog is also offered, and a completed share posts the encrypted job id to the add-weight
 * endpoint on addWeightHandler.
 */
package dy.dz;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.MyApplication;
import dy.bean.FriendInfo;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.RecommendPersonResp;
import dy.bean.UserInfoForPositionResp;
import dy.bean.WorkList;
import dy.bean.applyResume.AddweightResp;
import dy.bean.merchantlist.JobDetailResp;
import dy.bean.merchantlist.Share;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AESUtilNew;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;
import dy.view.MyDialog;
import dy.view.WelfareView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.PositionDetailsResumePreviewHandler;
import unnamed.LocationPromptListener;
import unnamed.PositionDetailsBackClickListener;
import unnamed.PositionDetailsWeightTwoClickListener;
import unnamed.PositionDetailsWeightOneClickListener;
import unnamed.PositionDetailsLuckyMoneyClickListener;
import unnamed.PositionDetailsRecruitPreviewClickListener;
import unnamed.PositionDetailsInterviewFirstClickListener;
import unnamed.PositionDetailsInterviewSecondClickListener;
import unnamed.PositionDetailsRelevanceClickListener;
import unnamed.PositionDetailsNearbyClickListener;
import unnamed.PositionDetailsChatHandler;
import unnamed.PositionDetailsConnectClickListener;
import unnamed.PositionDetailsVisitorClickListener;
import unnamed.PositionDetailsShareQrClickListener;
import unnamed.WeChatShareClickListener;
import unnamed.QZoneShareClickListener;
import unnamed.QQShareClickListener;
import unnamed.PositionDetailsScrollTouchListener;
import unnamed.PositionDetailsDismissClickListener;
import unnamed.PositionDetailsNoOpClickListener;
import unnamed.ChatCheckClickListener;
import unnamed.PositionDetailsHandler;
import unnamed.PositionDetailHandler;
import unnamed.AddWeightHandler;
import unnamed.ShareHandler;
import unnamed.AddWeightNoDialogHandler;
import unnamed.RecommendPersonHandler;
import unnamed.PositionGpsCallback;
import unnamed.FriendInfoAdapter;

/**
 * Implements PlatformActionListener so that share results arrive at onComplete, onError and
 * onCancel; of the three, only onComplete does anything.
 */
public class PositionDetailsActivity extends BaseActivity implements PlatformActionListener {
    private ImageView backIcon;
    private ImageView favoriteIcon;
    private ImageView shareIcon;
    private TextView positionTitleView;
    private TextView salaryView;
    private TextView workYearsView;
    private TextView educationView;
    private TextView infoView3;
    private TextView infoView1;
    private TextView infoView2;
    /**
     * The header's tag area, filled by the static setWelfareTagView from a String array; the popup
     * has its own tag area, welfareBox.
     */
    private LinearLayout welfareContainer;
    private RelativeLayout headerLayout;
    private TextView openingCountView;
    private TextView viewCountView;
    private TextView companyNameView;
    private TextView companyAddressView;
    /**
     * headerView and footerView are inflated in init and attached to listView, so they scroll
     * together with the recommended-person rows.
     */
    private View headerView;
    private View footerView;
    private ListView listView;
    private RelativeLayout bottomLayout;
    private RelativeLayout footerLayout;
    private TextView deliveryView;
    private ImageView photoIcon1;
    private ImageView photoIcon2;
    private ImageView photoIcon3;
    private ImageView photoIcon4;
    private ImageView photoIcon5;
    private ImageView photoIcon6;
    private ImageView photoIcon7;
    private ImageView photoIcon8;
    private ImageView photoIcon9;
    private ImageView photoIcon10;
    private CircleImageView avatar1;
    private CircleImageView avatar2;
    private CircleImageView avatar3;
    private CircleImageView avatar4;
    private CircleImageView avatar5;
    private CircleImageView avatar6;
    private CircleImageView avatar7;
    private CircleImageView avatar8;
    private RelativeLayout moreLayout;
    private RelativeLayout friendLayoutOne;
    private RelativeLayout friendLayoutTwo;
    private RelativeLayout friendLayoutThree;
    private TextView talkCountView;
    private TextView guestCountView;
    /**
     * Stays null until setShareTitle is called; nothing in this class reads it except
     * getShareTitle.
     */
    private String shareTitle;
    private String userId;
    private String userName;
    private String title;
    /**
     * Read from the "jobId" extra in init; when it is empty, the requests below simply omit the
     * job_id key.
     */
    private String jobId;
    private String positionTitle;
    private FriendInfoAdapter friendAdapter;
    /**
     * friendList is the list the adapter was built over and grows page by page; while more pages
     * remain, its last entry is a placeholder with user_id "-1". newFriends holds only the most
     * recently received page.
     */
    private ArrayList<FriendInfo> friendList;
    private ArrayList<FriendInfo> newFriends;
    /**
     * Stored only through setJobDetail and read back through getJobDetailResp.
     */
    private JobDetailResp jobDetail;
    private FriendInfo selectedFriend;
    private View dividerView;
    /**
     * Rebuilt on every showShareDialog call, so it holds only the most recent share dialog.
     */
    private Dialog shareDialog;
    /**
     * avatarOptions also honours EXIF orientation; imageOptions does not. Both use the same
     * placeholder drawable for loading, empty and failed images.
     */
    private DisplayImageOptions avatarOptions;
    private DisplayImageOptions imageOptions;
    /**
     * scrollY is changed only through setScrollY; scrollThreshold stays at -200 because nothing
     * here assigns it.
     */
    private int scrollY = 0;
    private int scrollThreshold = -200;
    private LocationClient mLocationClient = null;
    /**
     * pageNum is the next page to request, starting at 1. It is advanced by showRecommendPersons
     * and by nextPageNum, and loadRecommendPeople sends it as page_id.
     */
    private int pageNum = 1;
    /**
     * A pageCount of 0 means the total is not known yet; showRecommendPersons adopts it once and
     * never changes it afterwards.
     */
    private int pageCount = 0;
    private int talkCount = 0;
    private int guestCount = 0;
    /**
     * onResume reloads only while this is true, and clearAutoLoad turns it off for the rest of the
     * activity's life.
     */
    private boolean autoLoad = true;
    /**
     * Set once by markGpsRequested; nothing in this class clears it.
     */
    private boolean gpsRequested = false;
    /**
     * Built in onCreate around popupView at full screen size. The false argument makes it
     * non-focusable.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private RelativeLayout popupLayout;
    private MyApplication app;
    /**
     * Set at the end of onCreate; both tag-flow methods and the photo sizing in showResumePreview
     * divide or subtract from it, so they must run after that point.
     */
    private int screenWidth;

    //popupWindow
    private LinearLayout photoContainer, educationContainer, workContainer, welfareBox;
    /**
     * These views sit inside popupView, not the activity layout. They are bound in onCreate and
     * filled by showResumePreview, and each empty-text view is shown when its section has nothing
     * to list.
     */
    private TextView resumeNameView, ageView, cityView,
            experienceView, baseInfoView, profileView, expectedAddressView, expectedPositionView,
            expectedWelfareView, expectedSalaryView, moreView,
            photoEmptyView, educationEmptyView, workEmptyView;
    private CircleImageView resumeAvatar;
    private ImageView closeIcon;

    /**
     * Every handler is created at construction with this activity. jobDetailHandler answers both
     * onResume and loadJobDetail, addWeightHandler answers onComplete, and
     * recommendResponseHandler answers loadRecommendPeople.
     */
    private Handler detailHandler = new PositionDetailsResumePreviewHandler(this);
    private Handler recommendHandler = new PositionDetailsChatHandler(this);
    private Handler userInfoHandler = new PositionDetailsHandler(this);
    private Handler jobDetailHandler = new PositionDetailHandler(this);
    private Handler addWeightHandler = new AddWeightHandler(this);
    private Handler gpsHandler = new ShareHandler(this);
    private Handler locationHandler = new AddWeightNoDialogHandler(this);
    private Handler recommendResponseHandler = new RecommendPersonHandler(this);
    /**
     * Created by showLocationDialog and otherwise null; getLocationDialog returns whatever the
     * last call stored.
     */
    private MyDialog locationDialog;

    /**
     * Builds the image options, builds the resume popup and its listeners, then reads the two
     * counters from the intent. The order matters: screenWidth is set last, and talkCountView and
     * guestCountView are assigned in init, so this method relies on init having already run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        avatarOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.w_bg_avatar_normal) //加载图片时的图片
                .showImageForEmptyUri(R.drawable.w_bg_avatar_normal) //没有图片资源时的默认图片
                .showImageOnFail(R.drawable.w_bg_avatar_normal) //加载失败时的图片
                .considerExifParams(true)
                .cacheInMemory(true) // 启用内存缓存
                .cacheOnDisk(true)// 启用外存缓存
                .build();
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.w_bg_avatar_normal) //加载图片时的图片
                .showImageForEmptyUri(R.drawable.w_bg_avatar_normal) //没有图片资源时的默认图片
                .showImageOnFail(R.drawable.w_bg_avatar_normal) //加载失败时的图片
                .cacheInMemory(true) // 启用内存缓存
                .cacheOnDisc(true)// 启用外存缓存
                .build();
        // Inflated with a null parent, so any layout parameters on the XML root are not applied;
        // the PopupWindow sets the size to MATCH_PARENT on both axes instead.
        popupView = getLayoutInflater().inflate(R.layout.empty_popupwindow, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // 设置背景颜色
        ColorDrawable dw = new ColorDrawable(0xBB000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        RelativeLayout dismissLayout = (RelativeLayout) popupView.findViewById(R.id.rl_dismiss);
        photoContainer = (LinearLayout) popupView.findViewById(R.id.ll_resume_photo);
        photoEmptyView = (TextView) popupView.findViewById(R.id.tv_resume_photo_empty);
        educationContainer = (LinearLayout) popupView.findViewById(R.id.ll_resume_education);
        educationEmptyView = (TextView) popupView.findViewById(R.id.tv_resume_education_empty);
        workContainer = (LinearLayout) popupView.findViewById(R.id.ll_resume_work_experience);
        workEmptyView = (TextView) popupView.findViewById(R.id.tv_resume_work_experience_empty);
        popupLayout = (RelativeLayout) popupView.findViewById(R.id.rl_resume_preview);
        resumeNameView = (TextView) popupView.findViewById(R.id.tv_resume_name);
        ageView = (TextView) popupView.findViewById(R.id.tv_resume_age);
        cityView = (TextView) popupView.findViewById(R.id.tv_resume_city);
        experienceView = (TextView) popupView.findViewById(R.id.tv_resume_experience);
        baseInfoView = (TextView) popupView.findViewById(R.id.tv_resume_base_info);
        profileView = (TextView) popupView.findViewById(R.id.tv_resume_evaluate);
        expectedAddressView = (TextView) popupView.findViewById(R.id.tv_resume_expected_address);
        expectedPositionView = (TextView) popupView.findViewById(R.id.tv_resume_expected_position);
        expectedWelfareView = (TextView) popupView.findViewById(R.id.tv_resume_expected_welfare);
        expectedSalaryView = (TextView) popupView.findViewById(R.id.tv_resume_expected_salary);
        moreView = (TextView) popupView.findViewById(R.id.tv_resume_more);
        resumeAvatar = (CircleImageView) popupView.findViewById(R.id.riv_resume_avatar);
        closeIcon = (ImageView) popupView.findViewById(R.id.iv_popupwindow_close);
        welfareBox = (LinearLayout) popupView.findViewById(R.id.ll_resume_welfare);
        ScrollView resumeScrollView = (ScrollView) popupView.findViewById(R.id.sv_resume_preview);
        // Touches on the resume scroll area, on the dismiss area and on the close icon each go to
        // their own listener object bound to this activity.
        resumeScrollView.setOnTouchListener(new PositionDetailsScrollTouchListener(this));
        dismissLayout.setOnClickListener(new PositionDetailsDismissClickListener(this));
        closeIcon.setOnClickListener(new PositionDetailsNoOpClickListener(this));
        // Integer.valueOf throws NumberFormatException for non-numeric text; a missing or empty
        // extra leaves the counter at 0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("talk_count"))) {
            talkCount = Integer.valueOf(getIntent().getStringExtra("talk_count"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("guset_count"))) {
            guestCount = Integer.valueOf(getIntent().getStringExtra("guset_count"));
        }
        // A count of 0 leaves both texts and colours as the layout defines them. A positive count,
        // for example talkCount 5, becomes "截止目前共沟通5人" in main_red.
        if (talkCount > 0) {
            talkCountView.setText("截止目前共沟通" + talkCount + "人");
            talkCountView.setTextColor(getResources().getColor(R.color.main_red));
        }
        if (guestCount > 0) {
            guestCountView.setText(guestCount + "人最近浏览过你的职位");
            guestCountView.setTextColor(getResources().getColor(R.color.main_red));
        }
        screenWidth = Utility.getScreenWidth(this);
    }

    /**
     * Reads the intent extras, then binds the header views. It also attaches the header and footer
     * to the list and gives each tappable header item its own listener object.
     */
    @Override
    public void init() {
        jobId = getIntent().getStringExtra("jobId");
        title = getIntent().getStringExtra("title");
        positionTitle = getIntent().getStringExtra("PositionTitle");
        positionTitleView = (TextView) findViewById(R.id.tv_title_name);
        // The toolbar title is set only when a PositionTitle extra was passed; otherwise the
        // layout text stays.
        if (!TextUtils.isEmpty(positionTitle)) {
            positionTitleView.setText(positionTitle);
        }
        backIcon = (ImageView) findViewById(R.id.iv_common_back);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new PositionDetailsBackClickListener(this));
        listView = (ListView) findViewById(R.id.lv_position_details);
        headerView = getLayoutInflater().inflate(R.layout.head_position_details, null);
        footerView = getLayoutInflater().inflate(R.layout.item_recommend_person_empty, null);
        // The header and footer are added here, before showRecommendPersons sets the adapter; on
        // older Android versions, adding a header after setAdapter throws.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.rl_load_more);
        welfareContainer = (LinearLayout) headerView.findViewById(R.id.ll_position_details_welfare_tag);
        salaryView = (TextView) headerView.findViewById(R.id.tv_position_details_salary);
        workYearsView = (TextView) headerView.findViewById(R.id.tv_position_details_work_years);
        infoView1 = (TextView) headerView.findViewById(R.id.tv_position_details_info1);
        infoView2 = (TextView) headerView.findViewById(R.id.tv_position_details_info2);
        infoView3 = (TextView) headerView.findViewById(R.id.tv_position_details_info3);
        deliveryView = (TextView) headerView.findViewById(R.id.tv_position_details_delivery_status);
        headerLayout = (RelativeLayout) headerView.findViewById(R.id.rl_position_details_company_header);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_position_details_bottomlayout);
        educationView = (TextView) headerView.findViewById(R.id.tv_position_details_education);
        openingCountView = (TextView) headerView.findViewById(R.id.tv_position_details_opening_count);
        viewCountView = (TextView) headerView.findViewById(R.id.tv_position_details_view_count);
        companyNameView = (TextView) headerView.findViewById(R.id.tv_position_details_company_name);
        companyAddressView = (TextView) headerView.findViewById(R.id.tv_position_details_company_address);
        favoriteIcon = (ImageView) headerView.findViewById(R.id.iv_favorite_job);
        shareIcon = (ImageView) headerView.findViewById(R.id.iv_share_job);
        friendLayoutOne = (RelativeLayout) headerView.findViewById(R.id.rl_position_details_friend_layout_one);
        friendLayoutTwo = (RelativeLayout) headerView.findViewById(R.id.rl_position_details_friend_layout_two);
        friendLayoutThree = (RelativeLayout) headerView.findViewById(R.id.rl_position_details_friend_layout_three);
        photoIcon1 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_1);
        photoIcon2 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_2);
        photoIcon3 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_3);
        photoIcon4 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_4);
        photoIcon5 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_5);
        photoIcon6 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_6);
        photoIcon7 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_7);
        photoIcon8 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_8);
        photoIcon9 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_9);
        photoIcon10 = (ImageView) headerView.findViewById(R.id.iv_position_details_boss_photo_10);
        avatar1 = (CircleImageView) headerView.findViewById(R.id.riv_position_details_avatar_1);
        avatar2 = (CircleImageView) headerView.findViewById(R.id.riv_position_details_avatar_2);
        avatar3 = (CircleImageView) headerView.findViewById(R.id.riv_position_details_avatar_3);
        avatar4 = (CircleImageView) headerView.findViewById(R.id.riv_position_details_avatar_4);
        avatar5 = (CircleImageView) headerView.findViewById(R.id.riv_position_details_avatar_5);
        avatar6 = (CircleImageView) headerView.findViewById(R.id.riv_position_details_avatar_6);
        avatar7 = (CircleImageView) headerView.findViewById(R.id.riv_position_details_avatar_7);
        avatar8 = (CircleImageView) headerView.findViewById(R.id.riv_position_details_avatar_8);
        moreLayout = (RelativeLayout) headerView.findViewById(R.id.rl_position_details_friend_more);
        dividerView = headerView.findViewById(R.id.view_position_details_divider);
        talkCountView = (TextView) headerView.findViewById(R.id.tv_position_details_talk_count);
        guestCountView = (TextView) headerView.findViewById(R.id.tv_position_details_guest_count);
        // Each friend layout and header icon gets a listener built with this activity, and the
        // listener decides the action.
        friendLayoutOne.setOnClickListener(new PositionDetailsWeightTwoClickListener(this));
        friendLayoutTwo.setOnClickListener(new PositionDetailsWeightOneClickListener(this));
        friendLayoutThree.setOnClickListener(new PositionDetailsLuckyMoneyClickListener(this));
        headerView.findViewById(R.id.iv_position_details_recruit_preview).setOnClickListener(new PositionDetailsRecruitPreviewClickListener(this));
        headerView.findViewById(R.id.iv_position_details_interview_first).setOnClickListener(new PositionDetailsInterviewFirstClickListener(this));
        headerView.findViewById(R.id.iv_position_details_interview_second).setOnClickListener(new PositionDetailsInterviewSecondClickListener(this));
        headerView.findViewById(R.id.iv_position_details_relevance).setOnClickListener(new PositionDetailsRelevanceClickListener(this));
        headerLayout.setOnClickListener(new PositionDetailsNearbyClickListener(this));
        headerView.findViewById(R.id.iv_position_details_connect).setOnClickListener(new PositionDetailsConnectClickListener(this));
        headerView.findViewById(R.id.rl_position_details_visitor_status).setOnClickListener(new PositionDetailsVisitorClickListener(this));
    }

    /**
     * Runs on every return to the screen while autoLoad holds, so the job detail and the second
     * request for the same job are sent again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (autoLoad) {
            if (!TextUtils.isEmpty(jobId)) {
                // map is the activity's shared parameter map, which onComplete and loadJobDetail
                // also fill. Putting job_id here replaces any earlier value, such as the encrypted
                // id from onComplete. With an empty jobId, an old value stays in the map.
                map.put("job_id", jobId);
            }
            // Unlike loadJobDetail, this uses the no-dialog variant of the post; both send the
            // same parameters to the same endpoint and get a JobDetailResp on jobDetailHandler.
            CommonController.getInstance().postWithAKNoDialog("http://jp.recruit.example/jp/app/v1/job/publishJobDetail", map, this, jobDetailHandler, JobDetailResp.class);
            // A fresh map, so this request carries only job_id and none of the other keys in the
            // shared map.
            LinkedHashMap<String, String> hashMap = new LinkedHashMap<String, String>();
            if (!TextUtils.isEmpty(jobId)) {
                hashMap.put("job_id", jobId);
            }
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getJobMsgByUser", hashMap, this, userInfoHandler, UserInfoForPositionResp.class);
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_position_details);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called when a share succeeds. It shows a toast, then replaces job_id in the shared map with
     * the AES-encrypted id and posts to add-weight.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Toast.makeText(PositionDetailsActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        // If encryption throws, the exception is only printed and the post still goes out with
        // whatever job_id the map already held.
        try {
            map.put("job_id", AESUtilNew.encrypt(jobId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonController.getInstance().postCompanyIdWithAk("https://jp.recruit.example/jp/app/v1/job/addWeight", map, this, addWeightHandler, AddweightResp.class);
    }

    /**
     * Share failures and cancellations are ignored, so no toast and no add-weight request follow
     * them.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * Flows the tag titles into rows no wider than screenWidth minus 24dp and puts them in the
     * popup's welfareBox, replacing any earlier rows. A null list throws at tags.size().
     */
    private void setWelfareTagView(List<WorkList> tags) {
        LinearLayout parentView = (LinearLayout) getLayoutInflater().inflate(R.layout.wrap_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentView.setLayoutParams(params);
        // Each pass of the outer loop builds one row. The inner loop advances i itself, so the
        // outer i++ only moves on from wherever the row stopped.
        for (int i = 0; i < tags.size(); i++) {
            // Starts at 2dp to cover the row's 1dp left and right margins.
            int width = 0;
            LinearLayout line = new LinearLayout(this);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lineParams.rightMargin = Common.dip2px(this, 1);
            lineParams.leftMargin = Common.dip2px(this, 1);
            lineParams.topMargin = Common.dip2px(this, 0);
            line.setLayoutParams(lineParams);
            width += Common.dip2px(this, 2);
            // Keeps adding tags while the running width is under the limit and tags remain. When
            // tags run out, i equals tags.size(), and the outer i++ then ends the loop.
            while (width < screenWidth - Common.dip2px(this, 24) && i < tags.size()) {
                LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.line_wrap_layout_job, null);
                LabelViewJob wrapLayout = (LabelViewJob) linearLayout.findViewById(R.id.wrapLayout);
                wrapLayout.setLeftText(tags.get(i).title);
                // The tag holds the tag's index in the list.
                linearLayout.setTag(i);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(params);
                linearLayout.requestLayout();
                // Measuring with UNSPECIFIED gives the tag's natural width before it is attached,
                // which is what the fit test needs.
                linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                width += linearLayout.getMeasuredWidth();
                if (width + Common.dip2px(this, 1) > screenWidth - Common.dip2px(this, 24)) {
                    // On overflow the measured tag is not added unless the row is still empty. The
                    // i-- cancels the outer loop's
                    // i++, so the same tag starts the next row. Example at 3px per dp on a 1080px
                    // screen: the limit is 1008px and a row starts at 6px. Three 300px tags reach
                    // 906px. A fourth would make 1206px plus 3px, which is over the limit, so it
                    // moves down.
                    if (line.getChildCount() > 0) {
                        i--;
                    } else {
                        line.addView(linearLayout);
                    }
                    break;
                } else {
                    i++;
                    line.addView(linearLayout);
                }
            }
            // Every row holds at least one tag, because an over-wide tag is still placed alone on
            // an empty row.
            parentView.addView(line);
        }
        // removeAllViewsInLayout drops the old rows without a layout pass of its own; the addView
        // that follows requests one.
        welfareBox.removeAllViewsInLayout();
        welfareBox.addView(parentView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fills the resume popup from one preview response; resp.list must be non-null because it is
     * read unconditionally. The photo, education and work sections are each rebuilt from scratch,
     * so calling this again replaces the old content instead of adding to it.
     */
    public static void showResumePreview(PositionDetailsActivity positionDetailsActivity, MyResumePreviewInfoResp resp) {
        // A non-null but empty photoList still takes this branch: the container is shown and the
        // empty text hidden, but no rows are built.
        if (resp.list.resumeInfo != null && resp.list.resumeInfo.photoList != null) {
            positionDetailsActivity.photoContainer.setVisibility(View.VISIBLE);
            PreviewResumeInfo resumeInfo = resp.list.resumeInfo;
            positionDetailsActivity.photoContainer.removeAllViews();
            for (int i = 0; i < resumeInfo.photoList.size(); i++) {
                // A new horizontal row starts at indexes 0, 3, 6 and so on, so each row holds at
                // most three photos, and every photo is appended to the last row.
                if (i % 3 == 0) {
                    LinearLayout ll = new LinearLayout(positionDetailsActivity);
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ll.setLayoutParams(layoutParams);
                    positionDetailsActivity.photoContainer.addView(ll);
                }
                View view = positionDetailsActivity.getLayoutInflater().inflate(R.layout.item_resume_photo, null);
                RelativeLayout photoLayout = (RelativeLayout) view.findViewById(R.id.rl_resume_preview);
                ImageView photo = (ImageView) view.findViewById(R.id.iv_resume_photo);
                // Each photo is square at a quarter of the screen width; for example, a 1080px
                // screen gives 270x270px.
                int width = positionDetailsActivity.screenWidth / 4;
                RelativeLayout.LayoutParams photoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                photoLayoutParams.rightMargin = Utility.dip2px(positionDetailsActivity, 5);
                photoLayoutParams.leftMargin = Utility.dip2px(positionDetailsActivity, 5);
                photoLayoutParams.topMargin = Utility.dip2px(positionDetailsActivity, 10);
                photoLayout.setLayoutParams(photoLayoutParams);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
                layoutParams.rightMargin = Utility.dip2px(positionDetailsActivity, 1);
                layoutParams.leftMargin = Utility.dip2px(positionDetailsActivity, 1);
                layoutParams.topMargin = Utility.dip2px(positionDetailsActivity, 1);
                layoutParams.bottomMargin = Utility.dip2px(positionDetailsActivity, 1);
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photo.setLayoutParams(layoutParams);
                // Photos use avatarOptions, so a missing or failed image shows the default avatar
                // drawable.
                positionDetailsActivity.imageLoader.displayImage(resumeInfo.photoList.get(i).content, photo, positionDetailsActivity.avatarOptions);
                ((LinearLayout) positionDetailsActivity.photoContainer.getChildAt(positionDetailsActivity.photoContainer.getChildCount() - 1)).addView(view);

                // After the last photo, invisible views tagged "more" fill a short last row. For
                // example, 4 photos leave one photo in row two (4 % 3 = 1), so two fillers are
                // added; 5 photos need one filler; 6 need none.
                if (resumeInfo.photoList.size() == i + 1) {
                    int line = resumeInfo.photoList.size() % 3;
                    if (line == 1) {
                        TextView textView1 = new TextView(positionDetailsActivity);
                        textView1.setLayoutParams(photoLayoutParams);
                        textView1.setTag("more");
                        textView1.setVisibility(View.INVISIBLE);
                        TextView textView2 = new TextView(positionDetailsActivity);
                        textView2.setLayoutParams(photoLayoutParams);
                        textView2.setTag("more");
                        textView2.setVisibility(View.INVISIBLE);
                        ((LinearLayout) positionDetailsActivity.photoContainer.getChildAt(positionDetailsActivity.photoContainer.getChildCount() - 1)).addView(textView1);
                        ((LinearLayout) positionDetailsActivity.photoContainer.getChildAt(positionDetailsActivity.photoContainer.getChildCount() - 1)).addView(textView2);
                    }
                    if (line == 2) {
                        TextView textView = new TextView(positionDetailsActivity);
                        textView.setLayoutParams(photoLayoutParams);
                        textView.setTag("more");
                        textView.setVisibility(View.INVISIBLE);
                        ((LinearLayout) positionDetailsActivity.photoContainer.getChildAt(positionDetailsActivity.photoContainer.getChildCount() - 1)).addView(textView);
                    }
                }
            }
            positionDetailsActivity.photoEmptyView.setVisibility(View.GONE);
        } else {
            positionDetailsActivity.photoEmptyView.setVisibility(View.VISIBLE);
            positionDetailsActivity.photoContainer.setVisibility(View.GONE);
        }

        // The fields below are filled only when resumeInfo is present.
        if (resp.list.resumeInfo != null) {
            positionDetailsActivity.imageLoader.displayImage(resp.list.resumeInfo.logo_1, positionDetailsActivity.resumeAvatar, positionDetailsActivity.avatarOptions);
            positionDetailsActivity.resumeNameView.setText(resp.list.resumeInfo.full_name);
            // The age is shown with the 岁 suffix, and the city with the 现居 prefix.
            positionDetailsActivity.ageView.setText(resp.list.resumeInfo.age + "岁");
            positionDetailsActivity.cityView.setText("现居" + resp.list.resumeInfo.present_city);
            // Only the exact string "0" selects the 新手 label; every other value is joined to the
            // 年工作经验 suffix.
            if (!TextUtils.equals(resp.list.resumeInfo.work_experience_max, "0")) {
                positionDetailsActivity.experienceView.setText(resp.list.resumeInfo.work_experience_max + "年工作经验");
            } else {
                positionDetailsActivity.experienceView.setText("新手");
            }
            if (!TextUtils.isEmpty(resp.list.resumeInfo.profile)) {
                // The profile is wrapped in curly quotes and shown only when it is non-empty;
                // otherwise its view is removed from the layout.
                positionDetailsActivity.profileView.setText("“" + resp.list.resumeInfo.profile + "”");
                positionDetailsActivity.profileView.setVisibility(View.VISIBLE);
            } else {
                positionDetailsActivity.profileView.setVisibility(View.GONE);
            }
            positionDetailsActivity.baseInfoView.setText(resp.list.resumeInfo.baseInfo);
            positionDetailsActivity.expectedAddressView.setText(resp.list.resumeInfo.expected_job_address);
            positionDetailsActivity.expectedPositionView.setText(resp.list.resumeInfo.expected_job_position);
            positionDetailsActivity.expectedWelfareView.setText(resp.list.resumeInfo.expected_job_welfare_tags);
            // The salary is written only when the maximum is non-empty and not "0". Otherwise the
            // view is cleared.
            if (!TextUtils.isEmpty(resp.list.resumeInfo.expected_treatment_max) && !TextUtils.equals(resp.list.resumeInfo.expected_treatment_max, "0")) {
                // For example, a min of "3000" and a max of "5000" become "3000~5000元/月".
                positionDetailsActivity.expectedSalaryView.setText(resp.list.resumeInfo.expected_treatment_min + "~" + resp.list.resumeInfo.expected_treatment_max + "元/月");
            } else {
                positionDetailsActivity.expectedSalaryView.setText("");
            }
        }
        // A new listener bound to this response replaces the previous one on every call, so the
        // "more" link always acts on the latest preview.
        positionDetailsActivity.moreView.setOnClickListener(new ChatCheckClickListener(positionDetailsActivity, resp));

        // The container is cleared before the list check, so a response without education still
        // removes the items from an earlier preview.
        positionDetailsActivity.educationContainer.removeAllViews();
        if (resp.list.educationList != null && resp.list.educationList.size() > 0) {
            positionDetailsActivity.popupView.findViewById(R.id.iv_resume_education_icon).setVisibility(View.VISIBLE);
            positionDetailsActivity.popupView.findViewById(R.id.tv_resume_education).setVisibility(View.VISIBLE);
            positionDetailsActivity.educationContainer.setVisibility(View.VISIBLE);
            positionDetailsActivity.educationEmptyView.setVisibility(View.GONE);
            for (int i = 0; i < resp.list.educationList.size(); i++) {
                RelativeLayout educationItem = (RelativeLayout) positionDetailsActivity.getLayoutInflater().inflate(R.layout.item_resume_education, null);
                TextView schoolNameView = (TextView) educationItem.findViewById(R.id.tv_resume_skill_and_education);
                TextView educationInfoView = (TextView) educationItem.findViewById(R.id.tv_resume_education_info);
                TextView deacriptionView = (TextView) educationItem.findViewById(R.id.tv_resume_intro);
                // The school name and the title are joined with full-width parentheses, for
                // example a school_name "A" and a title "B" give "A（B）"; the start time and the
                // in_school_date are joined the same way below.
                schoolNameView.setText(resp.list.educationList.get(i).school_name + "（" + resp.list.educationList.get(i).title + "）");
                educationInfoView.setText(resp.list.educationList.get(i).start_time + "（" + resp.list.educationList.get(i).in_school_date + "）");
                // The education item's description line is always hidden in this preview.
                deacriptionView.setVisibility(View.GONE);
                positionDetailsActivity.educationContainer.addView(educationItem);
            }
        } else {
            positionDetailsActivity.popupView.findViewById(R.id.iv_resume_education_icon).setVisibility(View.GONE);
            positionDetailsActivity.popupView.findViewById(R.id.tv_resume_education).setVisibility(View.GONE);
        }
        // Work-experience tags go through the list overload into the popup's welfareBox; a null
        // list throws there.
        positionDetailsActivity.setWelfareTagView(resp.list.work_experience_tags);
        // Cleared for the same reason as the education container, then refilled from workList.
        positionDetailsActivity.workContainer.removeAllViews();
        if (resp.list.workList != null && resp.list.workList.size() > 0) {
            positionDetailsActivity.popupView.findViewById(R.id.iv_resume_work).setVisibility(View.VISIBLE);
            positionDetailsActivity.popupView.findViewById(R.id.tv_resume_work_experience).setVisibility(View.VISIBLE);
            positionDetailsActivity.workContainer.setVisibility(View.VISIBLE);
            positionDetailsActivity.workEmptyView.setVisibility(View.GONE);
            for (int i = 0; i < resp.list.workList.size(); i++) {
                RelativeLayout workItem = (RelativeLayout) positionDetailsActivity.getLayoutInflater().inflate(R.layout.item_resume_work_experience, null);
                TextView companyNameView = (TextView) workItem.findViewById(R.id.tv_resume_skill_and_education);
                TextView companyInfoView = (TextView) workItem.findViewById(R.id.tv_resume_education_info);
                companyNameView.setText(resp.list.workList.get(i).company_name);
                // For example, a start_time "X" and an in_company_date "Y" give "X（Y）".
                companyInfoView.setText(resp.list.workList.get(i).start_time + "（" + resp.list.workList.get(i).in_company_date + "）");
                positionDetailsActivity.workContainer.addView(workItem);
            }
        } else {
            positionDetailsActivity.popupView.findViewById(R.id.iv_resume_work).setVisibility(View.GONE);
            positionDetailsActivity.popupView.findViewById(R.id.tv_resume_work_experience).setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses only when the popup is showing, so calling this on a hidden popup does nothing.
     */
    public static void dismissPopup(PositionDetailsActivity positionDetailsActivity) {
        if (positionDetailsActivity.popupWindow.isShowing()) {
            positionDetailsActivity.popupWindow.dismiss();
        }
    }

    /**
     * Takes the location client held by the application object and configures it. The options are
     * high accuracy, gcj02 coordinates, a fix every 5000 ms and address data. The client is then
     * started, and a GPS callback bound to this activity is registered with the application. app
     * and mLocationClient stay null until this runs.
     */
    public static void startLocation(PositionDetailsActivity positionDetailsActivity) {
        positionDetailsActivity.app = (MyApplication) positionDetailsActivity.getApplication();
        positionDetailsActivity.mLocationClient = positionDetailsActivity.app.mLocationClient;
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式 高精度
        option.setCoorType("gcj02");//设置国测局经纬度坐标系 gcj02
        option.setScanSpan(5000);//设置发起定位请求的间隔时间为5000ms
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        // The client is the application's field, so these options and start() apply to that one
        // instance rather than to one owned by this screen.
        positionDetailsActivity.mLocationClient.setLocOption(option);
        positionDetailsActivity.mLocationClient.start();
        positionDetailsActivity.app.setOnGetGpsData(new PositionGpsCallback(positionDetailsActivity));
    }

    /**
     * Same row-flow algorithm as the private list overload, but it uses plain strings, the
     * line_wrap_layout tag view and a limit of screenWidth minus 128dp, and it writes into the
     * header's welfareContainer. At 3px per dp on a 1080px screen, the limit is 696px and a row
     * starts at 6px. Three 200px tags reach 606px, and a fourth would reach 806px plus 3px, so it
     * starts the next row. A null array throws.
     */
    public static void setWelfareTagView(PositionDetailsActivity positionDetailsActivity, String[] tags) {
        LinearLayout parentView = (LinearLayout) positionDetailsActivity.getLayoutInflater().inflate(R.layout.wrap_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentView.setLayoutParams(params);
        for (int i = 0; i < tags.length; i++) {
            int width = 0;
            LinearLayout line = new LinearLayout(positionDetailsActivity);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lineParams.rightMargin = Common.dip2px(positionDetailsActivity, 1);
            lineParams.leftMargin = Common.dip2px(positionDetailsActivity, 1);
            lineParams.topMargin = Common.dip2px(positionDetailsActivity, 0);
            line.setLayoutParams(lineParams);
            width += Common.dip2px(positionDetailsActivity, 2);
            while (width < positionDetailsActivity.screenWidth - Common.dip2px(positionDetailsActivity, 128) && i < tags.length) {
                LinearLayout linearLayout = (LinearLayout) positionDetailsActivity.getLayoutInflater().inflate(R.layout.line_wrap_layout, null);
                WelfareView wrapLayout = (WelfareView) linearLayout.findViewById(R.id.wrapLayout);
                wrapLayout.setLeftText(tags[i]);
                linearLayout.setTag(i);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(params);
                linearLayout.requestLayout();
                linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                width += linearLayout.getMeasuredWidth();
                if (width + Common.dip2px(positionDetailsActivity, 1) > positionDetailsActivity.screenWidth - Common.dip2px(positionDetailsActivity, 128)) {
                    if (line.getChildCount() > 0) {
                        // Cancels the outer loop's i++ so the tag that did not fit opens the next
                        // row; a tag too wide even for an empty row is placed there alone.
                        i--;
                    } else {
                        line.addView(linearLayout);
                    }
                    break;
                } else {
                    i++;
                    line.addView(linearLayout);
                }
            }
            parentView.addView(line);
        }
        positionDetailsActivity.welfareContainer.removeAllViewsInLayout();
        positionDetailsActivity.welfareContainer.addView(parentView);
    }

    /**
     * Sends the job-detail request again outside onResume, using the shared map and answering on
     * jobDetailHandler. It runs even when autoLoad is false.
     */
    public static void loadJobDetail(PositionDetailsActivity positionDetailsActivity) {
        if (!TextUtils.isEmpty(positionDetailsActivity.jobId)) {
            positionDetailsActivity.map.put("job_id", positionDetailsActivity.jobId);
        }
        CommonController.getInstance().postCompanyIdWithAk("http://jp.recruit.example/jp/app/v1/job/publishJobDetail", positionDetailsActivity.map, positionDetailsActivity, positionDetailsActivity.jobDetailHandler, JobDetailResp.class);
    }

    /**
     * Appends one page of recommended people. pageCount is taken from the first response whose
     * page num is nonzero. If that has not happened yet, pageCount is still 0 and the page is not
     * appended: the adapter is created if needed, but nothing is added or refreshed.
     */
    public static void showRecommendPersons(PositionDetailsActivity positionDetailsActivity, RecommendPersonResp resp) {
        if (positionDetailsActivity.newFriends == null) {
            positionDetailsActivity.newFriends = new ArrayList<FriendInfo>();
        }
        if (positionDetailsActivity.friendList == null) {
            positionDetailsActivity.friendList = new ArrayList<FriendInfo>();
        }
        // Once pageCount is non-zero it never changes, so later responses cannot alter the total.
        if (positionDetailsActivity.pageCount == 0 && resp.data.page.num != 0)
            positionDetailsActivity.pageCount = resp.data.page.pageCount;
        positionDetailsActivity.newFriends.clear();
        // resp.data.list is cast to ArrayList; any other List type throws ClassCastException here.
        // The clear above empties the previous page object, whose items were already copied into
        // friendList.
        positionDetailsActivity.newFriends = (ArrayList<FriendInfo>) resp.data.list;
        // The adapter is created once over friendList and kept, so later pages only change that
        // list and notify.
        if (positionDetailsActivity.friendAdapter == null) {
            positionDetailsActivity.friendAdapter = new FriendInfoAdapter(positionDetailsActivity, positionDetailsActivity, positionDetailsActivity.friendList);
            positionDetailsActivity.listView.setAdapter(positionDetailsActivity.friendAdapter);
        }
        if (positionDetailsActivity.pageCount != 0) {
            // drop the "load more" placeholder added by the previous page
            if (positionDetailsActivity.pageNum != 1)
                positionDetailsActivity.friendAdapter.remove(positionDetailsActivity.friendAdapter.getItem(positionDetailsActivity.friendAdapter.getCount() - 1));
            positionDetailsActivity.friendList.addAll(positionDetailsActivity.newFriends);
            // pageNum is compared first and then incremented, so it advances after every page.
            // With pageCount 3: page 1 adds a placeholder and moves pageNum to 2. Page 2 removes
            // it, adds another and moves to 3. Page 3 removes it, adds none and leaves pageNum at
            // 4.
            if (positionDetailsActivity.pageCount > positionDetailsActivity.pageNum++) {
                FriendInfo info = new FriendInfo();
                // A user_id of "-1" marks the placeholder row that the next page removes.
                info.user_id = "-1";
                positionDetailsActivity.friendList.add(info);
            }
            positionDetailsActivity.friendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the page numbered by the current pageNum with a fresh map, not the shared one. The
     * map carries page_id, job_id when present and the stored "userId" preference. pageNum is also
     * passed to postWithAK, and the reply goes to recommendResponseHandler.
     */
    public static void loadRecommendPeople(PositionDetailsActivity positionDetailsActivity) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("page_id", positionDetailsActivity.pageNum + "");
        if (!TextUtils.isEmpty(positionDetailsActivity.jobId)) {
            map.put("job_id", positionDetailsActivity.jobId);
        }
        map.put("user_id", SharedPreferenceUtil.getInfoString(positionDetailsActivity, "userId"));
        CommonController.getInstance().postWithAK("http://jp.recruit.example/jp/app/v1/company/getUserByJobId", map, positionDetailsActivity, positionDetailsActivity.pageNum, positionDetailsActivity.recommendResponseHandler, RecommendPersonResp.class);
    }

    /**
     * Builds a new confirmation dialog on each call and keeps it in locationDialog so that other
     * code can dismiss it through getLocationDialog.
     */
    public static void showLocationDialog(PositionDetailsActivity positionDetailsActivity) {
        positionDetailsActivity.locationDialog = new MyDialog(positionDetailsActivity, "提示", "您还没有开启定位，确定现在开启吗？", new LocationPromptListener(positionDetailsActivity));
        positionDetailsActivity.locationDialog.show();
    }

    /**
     * Builds a full-width dialog for the given Share with a QR-code target and three social
     * targets; each target's listener gets this activity and, for the three social targets, the
     * Share. A new dialog replaces the previous shareDialog on every call.
     */
    public static void showShareDialog(PositionDetailsActivity positionDetailsActivity, Share share) {
        View contentView = positionDetailsActivity.getLayoutInflater().inflate(R.layout.activity_share, null);
        positionDetailsActivity.shareDialog = new Dialog(positionDetailsActivity, R.style.ActionSheetDialogStyle);
        positionDetailsActivity.shareDialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = positionDetailsActivity.shareDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimUp);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // The vertical offset is set to the full display height, and the attributes are applied
        // through onWindowAttributesChanged together with the full width and wrap-content height.
        lp.y = positionDetailsActivity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.findViewById(R.id.ll_share_qrcode).setOnClickListener(new PositionDetailsShareQrClickListener(positionDetailsActivity));
        contentView.findViewById(R.id.ll_share_weixin).setOnClickListener(new WeChatShareClickListener(positionDetailsActivity, share));
        contentView.findViewById(R.id.ll_share_qzone).setOnClickListener(new QZoneShareClickListener(positionDetailsActivity, share));
        contentView.findViewById(R.id.ll_share_qq).setOnClickListener(new QQShareClickListener(positionDetailsActivity, share));
        positionDetailsActivity.shareDialog.onWindowAttributesChanged(lp);
        // Touching outside the dialog closes it.
        positionDetailsActivity.shareDialog.setCanceledOnTouchOutside(true);
        positionDetailsActivity.shareDialog.show();
    }

    /**
     * Returns null until showLocationDialog has run at least once.
     */
    public static MyDialog getLocationDialog(PositionDetailsActivity activity) {
        return activity.locationDialog;
    }

    /**
     * Every numbered getImageLoader method, static or not, returns the same inherited imageLoader
     * instance.
     */
    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader21(PositionDetailsActivity activity) {
        return activity.imageLoader;
    }

    public static DisplayImageOptions getImageOptions(PositionDetailsActivity activity) {
        return activity.imageOptions;
    }

    public static String getUserName(PositionDetailsActivity activity) {
        return activity.userName;
    }

    public static String getJobId(PositionDetailsActivity activity) {
        return activity.jobId;
    }

    public static String getPositionTitle(PositionDetailsActivity activity) {
        return activity.positionTitle;
    }

    /**
     * Like the other setters here, it returns the value it stored, so a caller can assign and use
     * the value in one expression.
     */
    public static JobDetailResp setJobDetail(PositionDetailsActivity activity, JobDetailResp jobDetail) {
        activity.jobDetail = jobDetail;
        return jobDetail;
    }

    public static TextView getDeliveryView(PositionDetailsActivity activity) {
        return activity.deliveryView;
    }

    public static RelativeLayout getHeaderLayout(PositionDetailsActivity activity) {
        return activity.headerLayout;
    }

    public static boolean isGpsRequested(PositionDetailsActivity activity) {
        return activity.gpsRequested;
    }

    public static ImageView getFavoriteIcon(PositionDetailsActivity activity) {
        return activity.favoriteIcon;
    }

    public static TextView getCompanyAddressView(PositionDetailsActivity activity) {
        return activity.companyAddressView;
    }

    public static ImageView getShareIcon(PositionDetailsActivity activity) {
        return activity.shareIcon;
    }

    public static TextView getSalaryView(PositionDetailsActivity activity) {
        return activity.salaryView;
    }

    public static TextView getWorkYearsView(PositionDetailsActivity activity) {
        return activity.workYearsView;
    }

    public static TextView getOpeningCountView(PositionDetailsActivity activity) {
        return activity.openingCountView;
    }

    public static TextView getViewCountView(PositionDetailsActivity activity) {
        return activity.viewCountView;
    }

    public static ImageView getPhotoIcon1(PositionDetailsActivity activity) {
        return activity.photoIcon1;
    }

    public static ImageView getPhotoIcon2(PositionDetailsActivity activity) {
        return activity.photoIcon2;
    }

    public static ImageView getPhotoIcon3(PositionDetailsActivity activity) {
        return activity.photoIcon3;
    }

    public static ImageView getPhotoIcon4(PositionDetailsActivity activity) {
        return activity.photoIcon4;
    }

    public static ImageView getPhotoIcon5(PositionDetailsActivity activity) {
        return activity.photoIcon5;
    }

    public static ImageView getPhotoIcon6(PositionDetailsActivity activity) {
        return activity.photoIcon6;
    }

    public static ImageView getPhotoIcon7(PositionDetailsActivity activity) {
        return activity.photoIcon7;
    }

    public static ImageView getPhotoIcon8(PositionDetailsActivity activity) {
        return activity.photoIcon8;
    }

    public static ImageView getPhotoIcon9(PositionDetailsActivity activity) {
        return activity.photoIcon9;
    }

    public static ImageView getPhotoIcon10(PositionDetailsActivity activity) {
        return activity.photoIcon10;
    }

    public static TextView getInfoView1(PositionDetailsActivity activity) {
        return activity.infoView1;
    }

    public static TextView getInfoView2(PositionDetailsActivity activity) {
        return activity.infoView2;
    }

    public static TextView getInfoView3(PositionDetailsActivity activity) {
        return activity.infoView3;
    }

    /**
     * Reflects whether onResume still reloads; it turns false after clearAutoLoad.
     */
    public static boolean isAutoLoad(PositionDetailsActivity activity) {
        return activity.autoLoad;
    }

    public static TextView getEducationView(PositionDetailsActivity activity) {
        return activity.educationView;
    }

    public static int getTalkCount(PositionDetailsActivity activity) {
        return activity.talkCount;
    }

    public static Dialog getShareDialog(PositionDetailsActivity activity) {
        return activity.shareDialog;
    }

    public static Handler getGpsHandler(PositionDetailsActivity activity) {
        return activity.gpsHandler;
    }

    public static int getScrollY(PositionDetailsActivity activity) {
        return activity.scrollY;
    }

    public static int getScrollThreshold(PositionDetailsActivity activity) {
        return activity.scrollThreshold;
    }

    /**
     * Returns the new value, matching the other setters.
     */
    public static int setScrollY(PositionDetailsActivity activity, int scrollY) {
        activity.scrollY = scrollY;
        return scrollY;
    }

    /**
     * These instance setters change only the stored counters; the texts that onCreate wrote into
     * talkCountView and guestCountView are not updated here.
     */
    public int setTalkCount(int talkCount) {
        this.talkCount = talkCount;
        return talkCount;
    }

    public int setGuestCount(int guestCount) {
        this.guestCount = guestCount;
        return guestCount;
    }

    /**
     * Reads the same field as the static getTalkCount overload.
     */
    public int getTalkCount() {
        return talkCount;
    }

    public TextView getTalkCountView() {
        return talkCountView;
    }

    public int getGuestCount() {
        return guestCount;
    }

    public TextView getGuestCountView() {
        return guestCountView;
    }

    public CircleImageView getAvatar5() {
        return avatar5;
    }

    public CircleImageView getAvatar6() {
        return avatar6;
    }

    public CircleImageView getAvatar7() {
        return avatar7;
    }

    public CircleImageView getAvatar8() {
        return avatar8;
    }

    /**
     * getImageLoader11 through getImageLoader20 all return the inherited imageLoader.
     */
    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader11() {
        return imageLoader;
    }

    public DisplayImageOptions getAvatarOptions() {
        return avatarOptions;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader12() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader13() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader14() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader15() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader16() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader17() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader18() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader19() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader20() {
        return imageLoader;
    }

    /**
     * The eight avatar views come from the header layout bound in init and are null before it
     * runs.
     */
    public CircleImageView getAvatar1() {
        return avatar1;
    }

    public CircleImageView getAvatar2() {
        return avatar2;
    }

    public CircleImageView getAvatar3() {
        return avatar3;
    }

    public CircleImageView getAvatar4() {
        return avatar4;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader1() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader2() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader3() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader4() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader5() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader6() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader7() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader8() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader9() {
        return imageLoader;
    }

    public com.nostra13.universalimageloader.core.ImageLoader getImageLoader10() {
        return imageLoader;
    }

    /**
     * Null until startLocation assigns it.
     */
    public static MyApplication getApp(PositionDetailsActivity activity) {
        return activity.app;
    }

    /**
     * Null until startLocation copies the application's client into this field.
     */
    public static LocationClient getLocationClient(PositionDetailsActivity activity) {
        return activity.mLocationClient;
    }

    public FriendInfo getSelectedFriend() {
        return selectedFriend;
    }

    public String setUserName(String userName) {
        this.userName = userName;
        return userName;
    }

    public String getJobId() {
        return jobId;
    }

    /**
     * Each Handler getter returns the instance created at construction, so it stays the same for
     * the activity's lifetime.
     */
    public Handler getRecommendHandler() {
        return recommendHandler;
    }

    public static int getGuestCount(PositionDetailsActivity activity) {
        return activity.guestCount;
    }

    public static Handler getLocationHandler(PositionDetailsActivity activity) {
        return activity.locationHandler;
    }

    public static String getShareTitle(PositionDetailsActivity activity) {
        return activity.shareTitle;
    }

    /**
     * This is the next page to request, not the last page received.
     */
    public static int getPageNum(PositionDetailsActivity activity) {
        return activity.pageNum;
    }

    public static RelativeLayout getMoreLayout(PositionDetailsActivity activity) {
        return activity.moreLayout;
    }

    public static View getDividerView(PositionDetailsActivity activity) {
        return activity.dividerView;
    }

    /**
     * Null until the first showRecommendPersons call creates the list.
     */
    public static ArrayList<FriendInfo> getFriendList(PositionDetailsActivity activity) {
        return activity.friendList;
    }

    /**
     * The adapter created in showRecommendPersons keeps the list it was given at that time; this
     * setter does not rebind it.
     */
    public static ArrayList<FriendInfo> setFriendList(PositionDetailsActivity activity, ArrayList<FriendInfo> friendList) {
        activity.friendList = friendList;
        return friendList;
    }

    /**
     * Stays 0 until the first response with a nonzero page num arrives.
     */
    public static int getPageCount(PositionDetailsActivity activity) {
        return activity.pageCount;
    }

    /**
     * Null until the first showRecommendPersons call.
     */
    public static FriendInfoAdapter getFriendAdapter(PositionDetailsActivity activity) {
        return activity.friendAdapter;
    }

    /**
     * Replaces only the field; listView keeps showing whichever adapter was set on it.
     */
    public static FriendInfoAdapter setFriendAdapter(PositionDetailsActivity activity, FriendInfoAdapter friendAdapter) {
        activity.friendAdapter = friendAdapter;
        return friendAdapter;
    }

    public static ListView getListView(PositionDetailsActivity activity) {
        return activity.listView;
    }

    public String setUserId(String userId) {
        this.userId = userId;
        return userId;
    }

    /**
     * All six parameter getters return the same shared map, so a key put through one is seen by
     * the others and by onResume, onComplete and loadJobDetail.
     */
    public static LinkedHashMap<String, String> getShareWeightParams(PositionDetailsActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getShareQrJobParams(PositionDetailsActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getShareQrParams(PositionDetailsActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAddWeightTypeParams(PositionDetailsActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAddWeightJobParams(PositionDetailsActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAddWeightParams(PositionDetailsActivity activity) {
        return activity.map;
    }

    public static JobDetailResp getJobDetailResp(PositionDetailsActivity activity) {
        return activity.jobDetail;
    }

    public static String setShareTitle(PositionDetailsActivity activity, String shareTitle) {
        activity.shareTitle = shareTitle;
        return shareTitle;
    }

    public static TextView getCompanyNameView(PositionDetailsActivity activity) {
        return activity.companyNameView;
    }

    /**
     * One-way flag: it sets gpsRequested and always returns true.
     */
    public static boolean markGpsRequested(PositionDetailsActivity activity) {
        activity.gpsRequested = true;
        return true;
    }

    /**
     * Always returns false. After this call, onResume no longer reloads, and nothing in this class
     * turns autoLoad back on.
     */
    public static boolean clearAutoLoad(PositionDetailsActivity activity) {
        activity.autoLoad = false;
        return false;
    }

    // 返回递增前的页码
    public static int nextPageNum(PositionDetailsActivity activity) {
        // For example, when pageNum is 2 this returns 2 and leaves 3. It shares the counter with
        // the increment in showRecommendPersons, so each call skips a page number.
        return activity.pageNum++;
    }

    /**
     * Returns the "title" extra read in init, which is separate from the PositionTitle extra shown
     * in the toolbar.
     */
    public static String getTitle(PositionDetailsActivity activity) {
        return activity.title;
    }

    /**
     * Null unless setUserId has been called; init does not read a user id.
     */
    public static String getUserId(PositionDetailsActivity activity) {
        return activity.userId;
    }
}
