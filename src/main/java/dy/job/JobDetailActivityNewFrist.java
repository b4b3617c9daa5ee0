/*
 * Shows one job's details. init reads the job and merchant ids from the launching intent and binds
 * the views. onCreate registers the activity with ScreenManager and posts both ids to the job-info
 * endpoint with detailHandler. initJobData then fills every view from detail, which in this class
 * is only assigned through setDetail. Static accessors let outside code read and change private
 * state such as detail, collectId and the loaded flag. showJobAdvs wraps the advantages string
 * into rows no wider than contentWidth. Share results arrive through the PlatformActionListener
 * callbacks, and a successful share is reported to the server.
 */
package dy.job;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.location.LocationClient;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.peldavik.base.ui.view.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import dy.bean.AdimageListItem;
import dy.bean.BaseBean;
import dy.bean.JobDetailData;
import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.bean.ShareList;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.JobUtils;
import dy.util.ScreenManager;
import dy.util.Utility;
import dy.view.FlowLayout;
import dy.view.VerticalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CollectHandler;
import unnamed.JobChatCheckHandler;
import unnamed.ChatCheckResultHandler;
import unnamed.FristCollectHandler;
import unnamed.JobDetailLoadHandler2;
import unnamed.JobEvaluateClickListener;
import unnamed.JobDetailFinishClickListener;
import unnamed.JobCollectClickListener;
import unnamed.JobShareClickListener;
import unnamed.JobInfoRefreshClickListener;
import unnamed.SpecialChannelClickListener;
import unnamed.WechatMomentsShareClickListener2;
import unnamed.WechatShareClickListener2;
import unnamed.QZoneShareClickListener3;
import unnamed.QQShareClickListener3;
import unnamed.InterviewStatusClickListener;
import unnamed.GuideRoadClickListener;
import unnamed.EvaluateListClickListener;
import unnamed.NearJobListAdapter;

public class JobDetailActivityNewFrist extends BaseActivity implements PlatformActionListener {
    /**
     * Reloaded from mCache on every onResume and replaced by an empty list when the cache has
     * nothing, so it is non-null after onResume.
     */
    private List<JobListItem> collectedJobs;
    // 服务器返回的详政数据
    private JobDetailResp detail;
    /**
     * Kept apart from detail. This class only stores and returns it through the static accessors.
     */
    private JobDetailResp detailCache;
    // 收藏项的ID
    private String collectId;

    // 职位ID，用来查询职位详情
    private String jobId;
    // 招聘公司ID
    private String merchantId;

    private RelativeLayout extraLayout;
    private RelativeLayout shareLayout;
    // 申请布局
    private RelativeLayout applyLayout;

    /**
     * 图片广告列表
     */
    private List<AdimageListItem> adImages = new ArrayList<>();

    private VerticalScrollView scrollView;
    private RelativeLayout companyLayout;
    private RelativeLayout emptyLayout;
    private TextView positionView;
    private TextView contactNameView;
    private TextView companyDescView;
    private TextView descriptionView;
    private LinearLayout descriptionLayout;
    private TextView titleView;
    private ImageView backButton;
    private TextView talkButton;
    private RelativeLayout welfareBenefitLayout;
    private RelativeLayout benefitTagsLayout;

    private ImageView collectIcon;
    private TextView collectText;
    private TextView recommendText;

    private boolean pending = false;
    /**
     * Reset to false on every onResume. It becomes true only through markDetailLoaded.
     */
    private boolean detailLoaded = false;

    /**
     * Each handler is built with this activity. In this class only detailHandler is passed to a
     * request, so the job-info reply goes there. The other three are reached through their static
     * getters.
     */
    private Handler detailHandler = new JobDetailLoadHandler2(this);
    private Handler collectHandler = new JobChatCheckHandler(this);
    private Handler shareHandler = new ChatCheckResultHandler(this);
    private Handler recommendHandler = new FristCollectHandler(this);


    private TextView jobTitleView;
    private TextView salaryView;
    private TextView experienceView;
    private TextView interviewTimeView;
    private TextView workTimeView;
    private TextView statusView;
    private TextView companySubtitleView;

    private View companyDivider;

    private TextView welfareView;
    private TextView welfareTagsView;
    private TextView awordView;
    private TextView companyTitleView;
    private TextView addressView;

    private LinearLayout advsLayout;
    private RelativeLayout recommendLayout;
    private BootstrapButton statusButton;

    private TextView talkMsgView;
    private TextView distanceView;
    private TextView nearJobTitle;

    // 招聘头像
    private ImageView logoView;
    private NearJobListAdapter nearJobAdapter;
    private FlowLayout tagsLayout;
    private RelativeLayout companyDescTitleLayout;
    private RelativeLayout companyDescLayout;


    // 相邻的职位列表
    private ListView nearJobList;
    // 相邻的职位数据
    private List<JobListItem> nearJobs;
    // 分享窗口对象
    private Dialog shareDialog;
    private ImageView closeButton;

    /**
     * Row width limit in pixels for showJobAdvs. It is computed once in onCreate from the screen
     * width.
     */
    private int contentWidth;
    private LocationClient locationClient = null;

    /**
     * Static accessors expose private state to code outside the class. Each setter stores the
     * value and returns it.
     */
    public static JobDetailResp getDetail(JobDetailActivityNewFrist activity) {
        return activity.detail;
    }

    public static JobDetailResp setDetail(JobDetailActivityNewFrist activity, JobDetailResp detail) {
        activity.detail = detail;
        return detail;
    }

    public static String setCollectId(JobDetailActivityNewFrist activity, String collectId) {
        activity.collectId = collectId;
        return collectId;
    }

    public static JobDetailResp setDetailCache(JobDetailActivityNewFrist activity, JobDetailResp detailCache) {
        activity.detailCache = detailCache;
        return detailCache;
    }

    public static VerticalScrollView getScrollView(JobDetailActivityNewFrist activity) {
        return activity.scrollView;
    }

    public static RelativeLayout getCompanyLayout(JobDetailActivityNewFrist activity) {
        return activity.companyLayout;
    }

    public static RelativeLayout getEmptyLayout(JobDetailActivityNewFrist activity) {
        return activity.emptyLayout;
    }

    public static JobDetailResp getDetailCache(JobDetailActivityNewFrist activity) {
        return activity.detailCache;
    }

    public static boolean isDetailLoaded(JobDetailActivityNewFrist activity) {
        return activity.detailLoaded;
    }

    public static String getJobId(JobDetailActivityNewFrist activity) {
        return activity.jobId;
    }

    public static Handler getShareHandler(JobDetailActivityNewFrist activity) {
        return activity.shareHandler;
    }

    public static boolean markDetailLoaded(JobDetailActivityNewFrist activity) {
        activity.detailLoaded = true;
        return true;
    }

    public static ImageView getCollectIcon(JobDetailActivityNewFrist activity) {
        return activity.collectIcon;
    }

    public static TextView getCollectText(JobDetailActivityNewFrist activity) {
        return activity.collectText;
    }

    /**
     * Repeats the job-info request with the current jobId and merchantId.
     */
    public static void reloadJobDetail(JobDetailActivityNewFrist activity) {
        activity.requestJobDetail();
    }

    public static String getMerchantId(JobDetailActivityNewFrist activity) {
        return activity.merchantId;
    }

    public static String getCollectId(JobDetailActivityNewFrist activity) {
        return activity.collectId;
    }

    public static Handler getRecommendHandler(JobDetailActivityNewFrist activity) {
        return activity.recommendHandler;
    }

    public static Handler getCollectHandler(JobDetailActivityNewFrist activity) {
        return activity.collectHandler;
    }

    public static boolean isPending(JobDetailActivityNewFrist activity) {
        return activity.pending;
    }

    public static Dialog getShareDialog(JobDetailActivityNewFrist activity) {
        return activity.shareDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed onto the ScreenManager stack here and popped again in onBackPressed.
        ScreenManager.getScreenManager().pushActivity(this);

        // 3 * 5 + 5 = 20 dp is taken off the screen width, with the dp value converted by
        // Common.dip2px. For example, if 20 dp converts to 60 px on a 1080 px wide screen, each
        // advantages row may use 1020 px.
        contentWidth = Utility.getScreenWidth(this) - Common.dip2px(this, 3 * 5 + 5);

        requestJobDetail();
    }

    /**
     * jobId and merchantId are set from the intent in init, so init must have run first or both
     * entries are null. The inherited map is reused, so entries put earlier stay in it.
     */
    private void requestJobDetail() {
        map.put("job_id", jobId);
        map.put("merchant_id", merchantId);
        CommonController.getInstance()
                .post("http://api.recruit.example/User/getJobInfo", map,
                        this, detailHandler, JobDetailResp.class);
    }

    /**
     * Every field is read from detail.list, so detail and its list must be non-null before this is
     * called.
     */
    public void initJobData() {
        jobTitleView.setText(detail.list.job_title);

        companySubtitleView.setText(detail.list.company_subtitle);
        // 薪水
        salaryView.setText(detail.list.base_treatment_max + "元/月");

        // 经验
        if ("0".equals(detail.list.work_experience_type)) {
            experienceView.setText("不限");
        } else {
            experienceView.setText(detail.list.work_experience_type + "年");
        }
        // 面谈/面议
        if (TextUtils.isEmpty(detail.list.res_time)) {
            interviewTimeView.setText("面议");
        } else {
            interviewTimeView.setText(detail.list.res_time);
        }

        if ("不详".equals(detail.list.work_time)) {
            workTimeView.setText("面议");
        } else {
            workTimeView.setText(detail.list.work_time);
        }

        // 招聘头像
        imageLoader.displayImage(detail.list.company_logo, logoView);

        positionView.setText(detail.list.position_titile);
        contactNameView.setText(detail.list.true_name);

        // With no company description, its title, text, container and the divider are hidden.
        // Nothing in this method shows them again.
        if (!TextUtils.isEmpty(detail.list.company_description)) {
            companyDescView.setText(detail.list.company_description);
        } else {
            companyDescTitleLayout.setVisibility(View.GONE);
            companyDescView.setVisibility(View.GONE);
            companyDescLayout.setVisibility(View.GONE);

            companyDivider.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(detail.list.description)) {
            descriptionLayout.setVisibility(View.GONE);
        } else {
            descriptionLayout.setVisibility(View.VISIBLE);
            descriptionView.setText(detail.list.description);
        }

        // With no welfare benefit text, its title layout, text and the tags row container are all
        // hidden.
        if (!TextUtils.isEmpty(detail.list.welfareBenefit)) {
            welfareView.setText(detail.list.welfareBenefit);
        } else {
            welfareBenefitLayout.setVisibility(View.GONE);
            welfareView.setVisibility(View.GONE);
            benefitTagsLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.list.welfare_tags)) {
            welfareTagsView.setText(detail.list.welfare_tags);
        } else {
            welfareTagsView.setVisibility(View.GONE);
        }

        // Both branches set the same icon. When collected, the whole of 已收藏 is red. Otherwise
        // indexOf("此") is 2, so only the first two characters, 收藏, are red.
        if (detail.list.is_collect > 0) {
            collectIcon.setImageResource(R.drawable.ic_collect_job);
            SpannableString msp = new SpannableString("已收藏");
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(
                            R.color.default_red)), 0, msp.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            collectText.setText(msp);
        } else {
            collectIcon.setImageResource(R.drawable.ic_collect_job);
            SpannableString msp = new SpannableString("收藏此职位");
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(
                            R.color.default_red)), 0, msp.toString().indexOf("此"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            collectText.setText(msp);
        }

        // The contact panel is shown only when is_fast_recruit is the string 1. Nothing here hides
        // it for other values.
        if ("1".equals(detail.list.is_fast_recruit)) {
            View view = findViewById(R.id.rl_fast_recruit);
            view.setVisibility(View.VISIBLE);

            // 快速招聘直接联系
            final JobDetailData data = detail.list;
            CircleImageView logoImage = view.findViewById(R.id.cv_avatar);
            FontTextView nameText = view.findViewById(R.id.tv_true_name);
            FontTextView phoneText = view.findViewById(R.id.tv_phone);
            Button callButton = view.findViewById(R.id.bt_call);

            Glide.with(this).load(data.company_logo).into(logoImage);
            nameText.setText(data.true_name);
            phoneText.setText(data.company_mobile);
            // The lambda captures this response's data, so the call button uses the number from
            // this response even after a reload.
            callButton.setOnClickListener(view1 -> callCompanyPhone(data, view1));

        }

        // 相邻的职位列表
        if (nearJobs == null) nearJobs = new ArrayList <>();

        // The adapter is built from the first non-empty list and then kept. The list view itself
        // is set disabled.
        if (null != detail.NearJobList && detail.NearJobList.size() > 0) {
            nearJobs = detail.NearJobList;
            if (nearJobAdapter == null) {
                nearJobAdapter = new NearJobListAdapter(this, this, nearJobs);
                nearJobList.setAdapter(nearJobAdapter);
                nearJobList.setEnabled(false);
            }

            nearJobTitle.setVisibility(View.VISIBLE);
            nearJobTitle.setText(detail.title2);
            nearJobList.setVisibility(View.VISIBLE);
        } else {
            // With no nearby jobs, both near-job headings and the list are hidden.
            nearJobTitle.setVisibility(View.GONE);
            nearJobList.setVisibility(View.GONE);
            findViewById(R.id.tv_near_job2).setVisibility(View.GONE);
        }

        // These run for every reply and overwrite the texts set above. The visibility chosen above
        // is left as it is.
        welfareView.setText(detail.list.welfareBenefit);
        welfareTagsView.setText(detail.list.welfare_tags);
        awordView.setText(detail.list.aword);

        // merchant_title, when present, is appended in full-width brackets. For example, company A
        // and merchant B give A（B）.
        if (TextUtils.isEmpty(detail.list.merchant_title)) {
            companyTitleView.setText(detail.list.company_title);
        } else {
            companyTitleView.setText(detail.list.company_title
                    + "（" + detail.list.merchant_title + "）");
        }
        addressView.setText(detail.list.address);
        // After this, getCollectId returns the server's collect id.
        collectId = detail.list.collect_id;

        talkMsgView.setText(detail.list.talk_msg);
        // Appending an empty string turns the value into text, so both the number 1 and the string
        // 1 show the apply layout and its tip.
        if (TextUtils.equals("1", detail.list.is_apply + "")) {
            applyLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_ap_tip).setVisibility(View.VISIBLE);
        } else {
            applyLayout.setVisibility(View.GONE);
            findViewById(R.id.tv_ap_tip).setVisibility(View.GONE);
        }
        talkButton.setOnClickListener(new InterviewStatusClickListener(this));

        // The two values are joined without a space. For example, 1.5 and km give 1.5km.
        distanceView.setText(detail.list.dist + detail.list.dist_unit);
        // The icon is set once more to the same drawable, whatever is_collect is.
        collectIcon.setImageResource(R.drawable.ic_collect_job);

        // Old tags are cleared first, so a reload does not add duplicates. ASCII commas are turned
        // into full-width ones before splitting, so 五险,包吃，包住 gives three tags, each with its own
        // styled TextView.
        tagsLayout.removeAllViews();
        if (!TextUtils.isEmpty(detail.list.welfare_tags)) {
            String[] tags = detail.list.welfare_tags.replaceAll(",", "，").split("，");
            if (tags != null && tags.length > 0) {
                // 根据个数生成标签
                for (int i = 0; i < tags.length; i++) {
                    TextView tv = new TextView(this);
                    tv.setText(tags[i]);
                    tv.setTextSize(13f);
                    tv.setTextColor(getResources().getColor(R.color.default_blue));
                    tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_tag_bk1));
                    tagsLayout.addView(tv, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            }
        } else {
            // With no tags, the flow layout is hidden and the tags text view is shown with 福利待遇面议.
            // This reverses the GONE set earlier for empty welfare_tags.
            tagsLayout.setVisibility(View.GONE);
            welfareTagsView.setVisibility(View.VISIBLE);
            welfareTagsView.setText("福利待遇面议");
        }
        // Uses the same comma handling as the tags. An empty value leaves the advantages area as
        // it was.
        if (!TextUtils.isEmpty(detail.list.job_advs)) {
            showJobAdvs(detail.list.job_advs.replaceAll(",", "，").split("，"));
        }
    }

    /**
     * The clicked view is ignored. The number comes from the captured reply data and is handed to
     * JobUtils.call.
     */
    private static void callCompanyPhone(JobDetailData data, View v) {
        JobUtils.call(data.company_mobile);
    }

    /**
     * Builds rows greedily. Each row starts with 2 dp of used width, and each item is measured and
     * added while the used width plus 1 dp stays within contentWidth. Example with contentWidth
     * 1000, 2 dp = 6 px and 1 dp = 3 px: items 400, 400 and 300 wide bring row one to 406 and then
     * 806. 1106 + 3 is over 1000, so i is stepped back and the 300 item starts row two.
     */
    private void showJobAdvs(String[] data) {
        LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(
                R.layout.list_job_advs, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(lp);
        LinearLayout.LayoutParams layoutParams = null;
        for (int i = 0; i < data.length; i++) {
            // 横向布局
            LinearLayout line = new LinearLayout(this);
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.rightMargin = Common.dip2px(this, 1);
            layoutParams.leftMargin = Common.dip2px(this, 1);
            layoutParams.topMargin = Common.dip2px(this, 0);

            line.setLayoutParams(layoutParams);
            int userWidth = 0;
            userWidth += Common.dip2px(this, 2);
            // Right after an item is added, userWidth is below contentWidth. So the loop ends
            // either through the break or when i reaches data.length.
            while (userWidth < contentWidth && i < data.length) {
                LinearLayout item = (LinearLayout) getLayoutInflater().inflate(
                        R.layout.list_job_advs_item, null);
                TextView text = item.findViewById(R.id.job_item_name);
                text.setText(data[i]);
                // The tag holds the item's index in data.
                item.setTag(i);

                lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                item.setLayoutParams(lp);
                item.requestLayout();
                // Measured with UNSPECIFIED specs to get the item's natural width before it is
                // attached to a row.
                item.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                userWidth += item.getMeasuredWidth();
                if (userWidth + Common.dip2px(this, 1) > contentWidth) {
                    // Undoes the outer loop's i++, so the item that did not fit starts the next
                    // row. When the inner loop ends at data.length, the outer i++ ends the outer
                    // loop. An item wider than an empty row is placed alone on that row.
                    if (line.getChildCount() == 0) {
                        line.addView(item);
                    } else {
                        i--;
                    }
                    break;
                } else {
                    i++;
                    line.addView(item);
                }
            }
            ll.addView(line);
        }

        // Removes the rows from any earlier call before the new block is added.
        advsLayout.removeAllViewsInLayout();
        advsLayout.addView(ll);
    }

    @Override
    public void init() {
        // Both ids come from the launching intent and are what requestJobDetail sends.
        jobId = getIntent().getStringExtra("jobId");
        merchantId = getIntent().getStringExtra("merchant_id");
        jobTitleView = findViewById(R.id.tv_job_title);
        salaryView = findViewById(R.id.tv_job_salary);
        experienceView = findViewById(R.id.tv_job_experience);
        interviewTimeView = findViewById(R.id.tv_job_interview);
        workTimeView = findViewById(R.id.tv_job_worktime);
        companySubtitleView = findViewById(R.id.tv_company_subtitle);
        companyDivider = findViewById(R.id.divider1);

        nearJobList = findViewById(R.id.lv_near_job);
        nearJobTitle = findViewById(R.id.tv_near_job);
        talkMsgView = findViewById(R.id.tv_talk_msg);
        distanceView = findViewById(R.id.tv_distance);

        descriptionView = findViewById(R.id.tv_job_description);
        descriptionLayout = findViewById(R.id.ll_job_description_content);

        tagsLayout = findViewById(R.id.fl_job_tags);
        extraLayout = findViewById(R.id.rl_extra_layout);
        extraLayout.setOnClickListener(new GuideRoadClickListener(this));

        recommendLayout = findViewById(R.id.rl_recommand_layout);
        recommendLayout.setOnClickListener(new EvaluateListClickListener(this));

        closeButton = findViewById(R.id.del_btn_0);
        closeButton.setImageResource(R.drawable.close_share);
        // The close button starts hidden.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new JobEvaluateClickListener(this));

        logoView = findViewById(R.id.job_logo);
        positionView = findViewById(R.id.company_address);
        contactNameView = findViewById(R.id.job_contact_name);
        companyDescView = findViewById(R.id.tv_company_description);
        companyDescTitleLayout = findViewById(R.id.rl_company_description_title);
        companyDescLayout = findViewById(R.id.rl_job_company_description);
        benefitTagsLayout = findViewById(R.id.rl_job_welfare_tags);

        welfareBenefitLayout = findViewById(R.id.rl_job_welfare_benefit);
        // 分享布局
        shareLayout = findViewById(R.id.rl_share_layout);
        // 申请布局
        applyLayout = findViewById(R.id.rl_apply_layout);
        talkButton = findViewById(R.id.tv_interview_resume);

        titleView = findViewById(R.id.title);
        titleView.setText("职位详情");
        welfareView = findViewById(R.id.tv_job_welfare_benefit);
        welfareTagsView = findViewById(R.id.tv_job_welfare_tags);
        awordView = findViewById(R.id.tv_job_aword);
        addressView = findViewById(R.id.tv_merchant_address);
        companyTitleView = findViewById(R.id.tv_company_title);
        advsLayout = findViewById(R.id.ll_job_advs);

        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton
                .setOnClickListener(new JobDetailFinishClickListener(
                        JobDetailActivityNewFrist.this));

        collectIcon = findViewById(R.id.iv_collectIcon);
        collectText = findViewById(R.id.job_collect_text);
        recommendText = findViewById(R.id.tv_recommend_msg);

        // The labels shown before any reply. The spans end at the indexOf of 此 and 给, so only 收藏
        // and 推荐 are coloured. initJobData later repaints the collect label.
        SpannableString msp = new SpannableString("收藏此职位");
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(
                        R.color.default_red)), 0, msp.toString().indexOf("此"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        collectText.setText(msp);


        SpannableString rmsp = new SpannableString("推荐给好友");
        rmsp.setSpan(new ForegroundColorSpan(getResources().getColor(
                        R.color.font_orange)), 0, rmsp.toString().indexOf("给"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        recommendText.setText(rmsp);

        findViewById(R.id.jod_detail_collect)
                .setOnClickListener(new JobCollectClickListener(JobDetailActivityNewFrist.this));

        findViewById(R.id.jod_detail_share)
                .setOnClickListener(new JobShareClickListener(JobDetailActivityNewFrist.this));

        findViewById(R.id.tv_talk_msg)
                .setOnClickListener(new JobInfoRefreshClickListener(JobDetailActivityNewFrist.this));

        scrollView = findViewById(R.id.sv_scroll_view);
        companyLayout = findViewById(R.id.rl_company_layout);
        emptyLayout = findViewById(R.id.rl_empty_layout);

        // The shared empty-state layout is used for a job that is no longer listed: it shows the
        // text 招聘已下架 and no button.
        statusView = findViewById(R.id.tv_empty_text);
        statusButton = findViewById(R.id.bt_tip);
        statusView.setText("招聘已下架");
        statusButton.setVisibility(View.GONE);

        findViewById(R.id.rl_special_fair)
                .setOnClickListener(new SpecialChannelClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_job_detail_new_frist);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Balances the push in onCreate.
        ScreenManager.getScreenManager().popActivity(this);
    }

    @Override
    public void onComplete(Platform platform, int i,
                           HashMap<String, Object> hashMap) {
        // Any platform's success shows a toast and posts the uid to the ShareApp endpoint through
        // the inherited map. The plain new Handler handles no messages, so the reply is not used.
        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
        map.put("uid", Common.getUID(this));
        CommonController.getInstance().post("http://api.recruit.example/User/ShareApp", map, this, new Handler(),
                BaseBean.class);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume, so the loaded state must be set again through markDetailLoaded
        // after the activity returns to the foreground.
        detailLoaded = false;
        // Unchecked cast. The object cached under jobListItems must be a List of JobListItem or
        // null.
        collectedJobs = (List <JobListItem>) mCache.getAsObject("jobListItems");
        if (collectedJobs == null) collectedJobs = new ArrayList <>();
    }

    /**
     * Configures the global ImageLoader. Workers run one step below normal thread priority, LIFO
     * order loads the newest requests first, and each image is kept in memory at only one size.
     * Disk file names are MD5 hashes, and the disk cache is 15 * 1024 * 1024 = 15,728,640 bytes.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 1)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCacheSize(15 * 1024 * 1024)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Inflates the share view into a full-width dialog. All four share targets get a listener with
     * the same ShareList. The dialog is stored in the activity so getShareDialog can reach it
     * later.
     */
    public static void showShareDialog(JobDetailActivityNewFrist activity, ShareList share) {
        View view = activity.getLayoutInflater().inflate(R.layout.share_dialog_view,
                null);
        activity.shareDialog = new Dialog(
                activity, R.style.MyDialog);
        activity.shareDialog.setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = activity.shareDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;

        // A vertical offset equal to the display height pushes the dialog toward the bottom of the
        // screen.
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 绑定事件
        view.findViewById(R.id.Wechat_Moments_share).setOnClickListener(
                new WechatMomentsShareClickListener2(activity, share));
        view.findViewById(R.id.Wechat_share).setOnClickListener(
                new WechatShareClickListener2(activity, share));
        view.findViewById(R.id.QZone_share).setOnClickListener(
                new QZoneShareClickListener3(activity, share));
        view.findViewById(R.id.QQ_share).setOnClickListener(
                new QQShareClickListener3(activity, share));
        // The edited attributes are applied before show. Touching outside the dialog cancels it.
        activity.shareDialog.onWindowAttributesChanged(wl);
        activity.shareDialog.setCanceledOnTouchOutside(true);
        activity.shareDialog.show();
    }
}
