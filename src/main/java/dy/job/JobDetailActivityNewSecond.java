/*
 * Shows one job's detail screen. init reads the job and merchant ids from the launching intent and
 * binds views and click listeners, after loadViewLayout has set the layout. loadJobDetail posts
 * those ids to the job-info endpoint with detailHandler as the reply target. initJobData then
 * renders jobDetail, which must already be set (setDetail does this), into every section.
 * addJobAdvImages packs the job-advantage labels into rows no wider than screenWidth, and the
 * static accessors at the end give the helper handler and listener classes that receive this
 * activity access to its private state.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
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
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import dy.bean.AdimageListItem;
import dy.bean.BaseBean;
import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.bean.ShareList;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenManager;
import dy.util.Utility;
import dy.view.FlowLayout;
import dy.view.VerticalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.JobDetailResponseHandler;
import unnamed.EvaluateClickListener;
import unnamed.CloseClickListener6;
import unnamed.CollectClickListener2;
import unnamed.ShareClickListener5;
import unnamed.ImJobInfoClickListener;
import unnamed.SpecialChannelClickListener2;
import unnamed.WechatMomentsShareClickListener3;
import unnamed.WechatShareClickListener3;
import unnamed.QZoneShareClickListener4;
import unnamed.QQShareClickListener4;
import unnamed.JobDetailCheckChatHandler;
import unnamed.ChatCheckHandler5;
import unnamed.CollectResultHandler;
import unnamed.InterviewStatusClickListener2;
import unnamed.GuideRoadClickListener2;
import unnamed.EvaluateClickListener2;
import unnamed.NearJobAdapter;

/**
 * 职位详情
 */
public class JobDetailActivityNewSecond extends BaseActivity implements PlatformActionListener {

	/* View */
	private TextView jobTitleText, salaryText, experienceText, resTimeText, workTimeText;
	private TextView addressText, talkMsgText, titleText, welfareBenefitText;
	private TextView distText, descriptionText, companyNameText, closedText, talkButton;
	private ImageView closeButton, companyLogo, shareButton;
	private TextView positionTitleText, trueNameText, companyDescriptionText, nearJobTitleText;
	private TextView recommendText, awordText, welfareTagsText, companySubtitleText;
	private RelativeLayout backLayout, mapLayout, unusedLayout, welfareLayoutLeft, welfareLayoutRight, companyDescLayout;
	private RelativeLayout talkResumeLayout, welfareBenefitLayout, scrollTopLayout,
			scrollBottomLayout;
	private ListView nearJobList;
	private LinearLayout descriptionLayout, jobAdvsLayout;
	private BootstrapButton telApplyButton;
	private ImageView collectIcon;
	private TextView collectText;
	private View divider;

	/* 福利标签 */
	private FlowLayout tagFlowLayout;

	/* 控件用参数 */
	private boolean isResumed = false;
	private boolean isCollected = false; // 是否收藏
	/**
	 * jobId and merchantId come from intent extras in init and go with every detail request;
	 * collectId is overwritten from each rendered response and can also be replaced through
	 * setCollectId.
	 */
	private String jobId, merchantId, collectId;

	/* 数据用变量 */
	private List<JobListItem> collectedJobs;// 收藏过的职位
	/**
	 * Starts null and is replaced by the response's NearJobList when that list is non-empty.
	 */
	private List<JobListItem> nearJobs;// 附近职位
	private List<AdimageListItem> adImages = new ArrayList<AdimageListItem>();
	private NearJobAdapter nearJobAdapter;
	/**
	 * jobDetail is what initJobData renders; detailResp is a separate slot that this class only
	 * stores and returns through setDetailResp and getDetailResp.
	 */
	private JobDetailResp jobDetail; // 详情主体
	private JobDetailResp detailResp;

	/* 可用屏幕宽度 */
	private int screenWidth;

	private Dialog shareDialog;

	/* 请求回调 */
	private Handler detailHandler = new JobDetailResponseHandler(this);
	/**
	 * Only detailHandler is passed to a request here; the other three handlers are reached only
	 * through the static getters, so the requests they answer are sent by other classes.
	 */
	private Handler nearJobHandler = new JobDetailCheckChatHandler(this);
	private Handler shareHandler = new ChatCheckHandler5(this);
	private Handler collectHandler = new CollectResultHandler(this);

	private LocationClient locationClient = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Paired with popActivity in onBackPressed; in this class the activity is popped only on
		// the back key path.
		ScreenManager.getScreenManager().pushActivity(this);

		// Row width limit for addJobAdvImages: the screen width less Common.dip2px(this, 20), e.g.
		// 1080 - 60 = 1020 px if the conversion returns 60.
		screenWidth = Utility.getScreenWidth(this) - Common.dip2px(this, 20);
		// Reads jobId and merchantId when called, so they must already hold the intent values set
		// in init.
		loadJobDetail();

	}

	/**
	 * 加载职位详情
	 */
	private void loadJobDetail() {
		// map is the inherited shared parameter map, which onComplete also writes to.
		map.put("job_id", jobId);
		map.put("merchant_id", merchantId);

		// Passing JobDetailResp.class and detailHandler tells the controller what type the reply
		// is and which handler receives it.
		CommonController.getInstance().post("http://api.jobs.example/User/getJobInfo", map, JobDetailActivityNewSecond.this,
				detailHandler, JobDetailResp.class);
	}

	/**
	 * Needs jobDetail and jobDetail.list to be non-null and every view field bound by init. Empty
	 * fields hide their sections rather than showing blanks, and the steps run in order, so later
	 * assignments override earlier ones.
	 */
	public void initJobData() {
		// 标题
		jobTitleText.setText(jobDetail.list.job_title);

		companySubtitleText.setText(jobDetail.list.company_subtitle);

		// 薪资
		salaryText.setText(jobDetail.list.base_treatment_max + "元/月");

		// 工作经验
		if ("0".equals(jobDetail.list.work_experience_type)) {
			// A work_experience_type of "0" means no requirement; any other value gets the year
			// suffix, so "3" shows as 3年.
			experienceText.setText("不限");
		} else {
			experienceText.setText(jobDetail.list.work_experience_type + "年");
		}

		// 到岗时间
		if (TextUtils.isEmpty(jobDetail.list.res_time)) {
			resTimeText.setText("面议");
		} else {
			resTimeText.setText(jobDetail.list.res_time);
		}

		// 工作时间
		if ("不详".equals(jobDetail.list.work_time)) {
			// Only the exact string 不详 becomes 面议; an empty work_time is shown as it is.
			workTimeText.setText("面议");
		} else {
			workTimeText.setText(jobDetail.list.work_time);
		}

		// 企业信息
		imageLoader.displayImage(jobDetail.list.company_logo, companyLogo);
		positionTitleText.setText(jobDetail.list.position_titile);
		trueNameText.setText(jobDetail.list.true_name);
		
		//企业描述
		if (!TextUtils.isEmpty(jobDetail.list.company_description)) {
			companyDescriptionText.setText(jobDetail.list.company_description);
		} else {
			// With no company description, the left description layout, its text, the left welfare
			// layout and divider2 are all hidden together.
			companyDescLayout.setVisibility(View.GONE);
			companyDescriptionText.setVisibility(View.GONE);
			welfareLayoutLeft.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		
		//职位描述
		if (TextUtils.isEmpty(jobDetail.list.description)) {
			descriptionLayout.setVisibility(View.GONE);
		} else {
			descriptionLayout.setVisibility(View.VISIBLE);
			descriptionText.setText(jobDetail.list.description);
		}
		
		//福利待遇
		if (!TextUtils.isEmpty(jobDetail.list.welfareBenefit)) {
			welfareBenefitText.setText(jobDetail.list.welfareBenefit);
		} else {
			// With no welfare benefit text, the benefit layout, its text and the right welfare
			// layout are hidden together.
			welfareBenefitLayout.setVisibility(View.GONE);
			welfareBenefitText.setVisibility(View.GONE);
			welfareLayoutRight.setVisibility(View.GONE);
		}
		
		
		// 福利标签
		if (!TextUtils.isEmpty(jobDetail.list.welfare_tags)) {
			welfareTagsText.setText(jobDetail.list.welfare_tags);
		} else {
			welfareTagsText.setVisibility(View.GONE);
		}

		// 收藏状况
		if (jobDetail.list.is_collect > 0) {
			// is_collect above zero counts as collected. Both branches set the same icon and
			// differ only in the label and how much of it is coloured.
			collectIcon.setImageResource(R.drawable.fkkk);
			// The whole three-character label is coloured red.
			SpannableString spanStringGood = new SpannableString("已收藏");
			spanStringGood.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_job_red)), 0,
					spanStringGood.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			collectText.setText(spanStringGood);
		} else {
			collectIcon.setImageResource(R.drawable.fkkk);
			SpannableString spanStringGood = new SpannableString("收藏此职位");
			// The span ends at the index of 此, so only the first two characters, 收藏, are red.
			spanStringGood.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_job_red)), 0,
					spanStringGood.toString().indexOf("此"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			collectText.setText(spanStringGood);
		}

		// 附近职位
		if (nearJobs == null) {
			// Keeps nearJobs non-null even when the response carries no nearby jobs.
			nearJobs = new ArrayList<JobListItem>();
		}

		if (jobDetail.NearJobList != null && jobDetail.NearJobList.size() > 0) {
			nearJobs = jobDetail.NearJobList;
			// The adapter is built only on the first non-empty response and keeps the list it was
			// given at construction.
			if (nearJobAdapter == null) {
				nearJobAdapter = new NearJobAdapter(this, JobDetailActivityNewSecond.this, nearJobs);
				nearJobList.setAdapter(nearJobAdapter);
				// Disabling the ListView stops its own item selection and click handling; only the
				// rows are shown.
				nearJobList.setEnabled(false);
			}

			nearJobTitleText.setVisibility(View.VISIBLE);
			nearJobTitleText.setText(jobDetail.title2);

			nearJobList.setVisibility(View.VISIBLE);

		} else {
			nearJobTitleText.setVisibility(View.GONE);
			nearJobList.setVisibility(View.GONE);
			// divider7 belongs to the nearby section and is hidden along with it.
			this.findViewById(R.id.divider7).setVisibility(View.GONE);
		}

		// These run after the branches above, so the two welfare texts end up with the raw
		// response values, even empty ones. The only exception is the empty-tags branch below,
		// which then sets 福利待遇面议.
		welfareBenefitText.setText(jobDetail.list.welfareBenefit);
		welfareTagsText.setText(jobDetail.list.welfare_tags);
		awordText.setText(jobDetail.list.aword);
		if (TextUtils.isEmpty(jobDetail.list.merchant_title)) {
			companyNameText.setText(jobDetail.list.company_title);
		} else {
			// The merchant title goes in full-width brackets after the company title, so "A" and
			// "B" show as A（B）.
			companyNameText.setText(jobDetail.list.company_title + "（" + jobDetail.list.merchant_title + "）");
		}
		addressText.setText(jobDetail.list.address);
		// Refreshed on every render so the collect action uses the id from the latest response.
		collectId = jobDetail.list.collect_id;
		
		//沟通
		talkMsgText.setText(jobDetail.list.talk_msg);

		// 底部布局
		if (TextUtils.equals("1", jobDetail.list.is_apply + "")) {
			// is_apply is turned into a string before comparing, so this works whether the field
			// is numeric or text. Only "1" shows the talk and resume bar and divider9.
			talkResumeLayout.setVisibility(View.VISIBLE);
			this.findViewById(R.id.divider9).setVisibility(View.VISIBLE);
		} else {
			talkResumeLayout.setVisibility(View.GONE);
			this.findViewById(R.id.divider9).setVisibility(View.GONE);
		}

		// 选择面试状况
		talkButton.setOnClickListener(new InterviewStatusClickListener2(JobDetailActivityNewSecond.this));
		// Value and unit are joined with no space, e.g. 2.5 and km give 2.5km.
		distText.setText(jobDetail.list.dist + jobDetail.list.dist_unit);

		collectIcon.setImageResource(R.drawable.fkkk);

		// 福利待遇
		tagFlowLayout.removeAllViews();
		if (!TextUtils.isEmpty(jobDetail.list.welfare_tags)) {

			// ASCII commas become full-width before the split, so "包吃,包住，五险" gives three tags. A
			// string made only of commas splits into an empty array, so no tag is added and the
			// flow layout stays visible but empty.
			String[] tags = jobDetail.list.welfare_tags.replaceAll(",", "，").split("，");
			if (tags != null && tags.length > 0) {
				for (int i = 0; i < tags.length; i++) {
					// Each tag is its own TextView at 13sp with the info_str_bg background; the
					// FlowLayout wraps these views itself.
					TextView textView = new TextView(this);
					textView.setText(tags[i]);
					textView.setTextSize(13);
					textView.setTextColor(getResources().getColor(R.color.color_bbbbbb));
					textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_str_bg));
					tagFlowLayout.addView(textView, new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT));
				}
			}
		} else {
			// With no tags, the flow layout is hidden and welfareTagsText is shown with 面议 text
			// instead.
			tagFlowLayout.setVisibility(View.GONE);
			welfareTagsText.setVisibility(View.VISIBLE);
			welfareTagsText.setText("福利待遇面议");
		}

		// 职位的弹幕
		if (!TextUtils.isEmpty(jobDetail.list.job_advs)) {
			// Uses the same comma normalisation as the tags. When job_advs is empty,
			// addJobAdvImages is not called, so jobAdvsLayout keeps whatever it already holds.
			String[] spiritArray = jobDetail.list.job_advs.replaceAll(",", "，").split("，");
			addJobAdvImages(spiritArray);
		}
	}

	/**
	 * Greedy row packing. Each outer pass starts a new horizontal row and keeps adding measured
	 * labels until the next one would push the running width past screenWidth. The label that did
	 * not fit is left for the next row.
	 */
	private void addJobAdvImages(String[] spiritArray) {
		// A single wrapper is inflated per call, and the rows are stacked in it from top to
		// bottom.
		LinearLayout imageLinearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.jobadvs_images, null);
		imageLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout linearLayout = null; // 每一行一个线性布局，依次向下排列
		for (int i = 0; i < spiritArray.length; i++) {
			// A new row is made on each outer pass, with 1 dp side margins, centred horizontally.
			linearLayout = new LinearLayout(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL;
			params.rightMargin = Common.dip2px(this, 1);
			params.leftMargin = Common.dip2px(this, 1);
			params.topMargin = Common.dip2px(this, 0);
			linearLayout.setLayoutParams(params);
			// 查看本行占用值，放不下时换到下一行
			int showW = Common.dip2px(this, 2);
			// Example with screenWidth 1000, 2 dp = 6 px, 1 dp = 3 px and three 400 px labels.
			// Label 0 brings the total to 406 and is added; label 1 brings it to 806 and is added.
			// Label 2 would make 1206, which is over the limit, so i steps back and label 2 opens
			// row two.
			while (showW < screenWidth && i < spiritArray.length) {
				LinearLayout innerLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.jobadv_item, null);
				TextView textView = (TextView) innerLayout.findViewById(R.id.jobadv_item_name);
				textView.setText(spiritArray[i]);
				innerLayout.setTag(i);
				innerLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				innerLayout.requestLayout();
				// Measures with UNSPECIFIED specs to get the label's natural width before it is
				// attached to any parent.
				innerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				showW += innerLayout.getMeasuredWidth();
				if (showW + Common.dip2px(this, 1) > screenWidth) { // 最后一个放不下，留到下一行
					// A label too wide for an empty row gets the row to itself; the outer i++ moves on.
					if (linearLayout.getChildCount() == 0) {
						linearLayout.addView(innerLayout);
						break;
					}
					// Cancels the outer loop's i++ so the label that did not fit is the first one
					// placed in the next row.
					i--;
					break;
				}
				linearLayout.addView(innerLayout);
				// When this reaches spiritArray.length the inner loop ends, and the outer i++ then
				// ends the outer loop too.
				i++;
			}
			imageLinearLayout.addView(linearLayout);
		}
		// Clears old rows first so a second render replaces the labels instead of stacking
		// duplicates.
		jobAdvsLayout.removeAllViewsInLayout();
		jobAdvsLayout.addView(imageLinearLayout);
	}

	@Override
	public void init() {
		jobId = getIntent().getStringExtra("jobId");
		merchantId = getIntent().getStringExtra("merchant_id");

		// 职位标题 薪资 资力 到岗时间 工作时间
		jobTitleText = (TextView) this.findViewById(R.id.txt_job_title);
		salaryText = (TextView) this.findViewById(R.id.txt_job_salary);
		experienceText = (TextView) this.findViewById(R.id.txt_job_experience);
		resTimeText = (TextView) this.findViewById(R.id.txt_job_rest_time);
		workTimeText = (TextView) this.findViewById(R.id.txt_job_work_time);
		companySubtitleText  = (TextView) this.findViewById(R.id.txt_company_subtitle);
		divider = this.findViewById(R.id.divider2);

		// 附近职位
		nearJobList = (ListView) this.findViewById(R.id.detail_gatherStrategies_near_list);
		nearJobTitleText = (TextView) this.findViewById(R.id.detail_gatherStrategies_title);
		talkMsgText = (TextView) this.findViewById(R.id.txt_talk_msg);

		// 距离 职位描述
		distText = (TextView) this.findViewById(R.id.txt_job_distance);
		descriptionText = (TextView) this.findViewById(R.id.txt_description);
		descriptionLayout = (LinearLayout) this.findViewById(R.id.layout_look_more);

		// 福利标签
		tagFlowLayout = (FlowLayout) this.findViewById(R.id.flow_layout_tags);


		backLayout = (RelativeLayout) this.findViewById(R.id.title_back);
		backLayout.setOnClickListener(new GuideRoadClickListener2(this));

		mapLayout = (RelativeLayout) this.findViewById(R.id.title_right_layout);
		mapLayout.setOnClickListener(new EvaluateClickListener2(this));

		closeButton = (ImageView) this.findViewById(R.id.img_close);
		// The close button gets its icon and listener but stays hidden.
		closeButton.setImageResource(R.drawable.jiantou);
		closeButton.setVisibility(View.GONE);
		closeButton.setOnClickListener(new EvaluateClickListener(JobDetailActivityNewSecond.this));

		// 企业信息
		companyLogo = (ImageView) this.findViewById(R.id.img_company_logo);
		positionTitleText = (TextView) this.findViewById(R.id.txt_position_title);
		trueNameText = (TextView) this.findViewById(R.id.txt_true_name);
		companyDescriptionText = (TextView) this.findViewById(R.id.txt_company_description);
		companyDescLayout = (RelativeLayout) this.findViewById(R.id.layout_jobdes_left);
		welfareLayoutLeft = (RelativeLayout) this.findViewById(R.id.layout_welfare_left);
		welfareLayoutRight = (RelativeLayout) this.findViewById(R.id.detail_gatherFactors_ImaScheduler2);
		welfareBenefitLayout = (RelativeLayout) this.findViewById(R.id.detail_gatherFactors_ImaScheduler);

		// 职位未知参数
		unusedLayout = (RelativeLayout) this.findViewById(R.id.detail_gatherFactors_backstage);

		// 底部
		talkResumeLayout = (RelativeLayout) this.findViewById(R.id.layout_recharge);
		talkButton = (TextView) this.findViewById(R.id.btn_recharge);

		titleText = (TextView) this.findViewById(R.id.job_detail_title);
		titleText.setText("职位详情");

		// 福利待遇
		welfareBenefitText = (TextView) this.findViewById(R.id.txt_welfare_btintwo);
		welfareTagsText = (TextView) this.findViewById(R.id.txt_aword);

		awordText = (TextView) this.findViewById(R.id.txt_jobaboutmy);

		// 工作地点
		addressText = (TextView) this.findViewById(R.id.txt_address);

		// 公司简称
		companyNameText = (TextView) this.findViewById(R.id.txt_company_title);

		// 职位弹幕
		jobAdvsLayout = (LinearLayout) this.findViewById(R.id.job_adv_images_layout);

		// 分享
		shareButton = (ImageView) this.findViewById(R.id.img_cjnjnw);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new CloseClickListener6(JobDetailActivityNewSecond.this));

		// 收藏
		collectIcon = (ImageView) this.findViewById(R.id.img_collect);
		collectText = (TextView) this.findViewById(R.id.txt_collect);

		// 推荐给好友
		recommendText = (TextView) this.findViewById(R.id.txt_collect2);

		// Sets the uncollected label before any data arrives, with the same red span as the
		// uncollected branch of initJobData.
		SpannableString spanStringGood = new SpannableString("收藏此职位");
		spanStringGood.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_job_red)), 0, spanStringGood
				.toString().indexOf("此"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		collectText.setText(spanStringGood);

		// 推荐好友颜色设置
		SpannableString spanStringFriends = new SpannableString("推荐给好友");
		// The span ends at the index of 给, so only 推荐 is blue.
		spanStringFriends.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_job_blue)), 0,
				spanStringFriends.toString().indexOf("给"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		recommendText.setText(spanStringFriends);

		this.findViewById(R.id.layout_collect).setOnClickListener(new CollectClickListener2(JobDetailActivityNewSecond.this));
		this.findViewById(R.id.layout_share).setOnClickListener(new ShareClickListener5(JobDetailActivityNewSecond.this));

		// 面试沟通
		this.findViewById(R.id.txt_talk_msg).setOnClickListener(new ImJobInfoClickListener(JobDetailActivityNewSecond.this));
		scrollView = (VerticalScrollView) this.findViewById(R.id.below_bottom_button_scroll);
		scrollBottomLayout = (RelativeLayout) this.findViewById(R.id.detail_cjn_redscroll_bttm);
		scrollTopLayout = (RelativeLayout) this.findViewById(R.id.detail_scrollable_topupdn);
		closedText = (TextView) this.findViewById(R.id.txt_title_mark4);
		telApplyButton = (BootstrapButton) this.findViewById(R.id.btn_tel_apply);
		// The taken-down label text is set and the phone-apply button is hidden here; this class
		// never shows the button again.
		closedText.setText("招聘已下架");
		telApplyButton.setVisibility(View.GONE);

		this.findViewById(R.id.online_customer).setOnClickListener(new SpecialChannelClickListener2(JobDetailActivityNewSecond.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_jobdetail2);
	}

	private VerticalScrollView scrollView;

	@Override
	public void onBackPressed() {
		// Removes this activity from the ScreenManager stack it joined in onCreate.
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}

	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
		// Share-callback success: shows a toast, then reports the share with the user's uid. The
		// reply goes to a plain new Handler, which ignores any messages it gets.
		Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();

		map.put("uid", Common.getUID(this));
		CommonController.getInstance().post("http://api.jobs.example/User/ShareApp", map, this, new Handler(),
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
		// Reset on every resume; only markResumed sets it back to true.
		isResumed = false;

		
		// Reloads the cached list under jobListItems on each resume and falls back to an empty
		// list when nothing is cached.
		collectedJobs = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (collectedJobs == null) {
			collectedJobs = new ArrayList<JobListItem>();
		}
	}

	/**
	 * Sets up the global ImageLoader singleton, which must be initialised before any image is
	 * displayed. It runs one step below normal thread priority, serves the newest requests first
	 * (LIFO), names disk files by MD5 and caps the disk cache at 15 * 1024 * 1024 = 15,728,640
	 * bytes.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 1)
				.denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).discCacheSize(15 * 1024 * 1024)
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 分享
	 * 
	 * @param jobDetailActivity
	 * @param shareList
	 */
	public static void showShareDialog(final JobDetailActivityNewSecond jobDetailActivity,
			final ShareList shareList) {
		// Static, so listeners can open it with just the activity. The dialog is stored in
		// shareDialog so getShareDialog can reach it later, for example to dismiss it.
		View view = jobDetailActivity.getLayoutInflater().inflate(R.layout.share_dialog, null);

		jobDetailActivity.shareDialog = new Dialog(jobDetailActivity, R.style.wx_share_dialog);
		jobDetailActivity.shareDialog.setContentView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		Window dialogWindow = jobDetailActivity.shareDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.bottompopubwindow);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// Setting y to the full display height moves the window down from its default position so
		// it sits at the bottom of the screen.
		lp.y = jobDetailActivity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标

		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.WRAP_CONTENT;
		// Each of the four share targets gets a listener that carries the same shareList.
		view.findViewById(R.id.wx_share_img).setOnClickListener(new WechatMomentsShareClickListener3(jobDetailActivity, shareList));
		view.findViewById(R.id.wx_img_share_img).setOnClickListener(new WechatShareClickListener3(jobDetailActivity, shareList));
		view.findViewById(R.id.qzone_share_img).setOnClickListener(new QZoneShareClickListener4(jobDetailActivity, shareList));
		view.findViewById(R.id.qq_share_img).setOnClickListener(new QQShareClickListener4(jobDetailActivity, shareList));

		// Applies the edited window attributes to the dialog before it is shown.
		jobDetailActivity.shareDialog.onWindowAttributesChanged(lp);
		jobDetailActivity.shareDialog.setCanceledOnTouchOutside(true);
		jobDetailActivity.shareDialog.show();// 显示对话框
	}

	/**
	 * These static accessors expose the private fields to the helper handler and listener classes;
	 * each setter returns the value it just assigned.
	 */
	public static JobDetailResp getDetail(JobDetailActivityNewSecond instance) {
		return instance.jobDetail;
	}

	public static JobDetailResp setDetail(JobDetailActivityNewSecond instance, JobDetailResp resp) {
		return instance.jobDetail = resp;
	}

	public static String setCollectId(JobDetailActivityNewSecond instance, String collectId) {
		return instance.collectId = collectId;
	}

	public static JobDetailResp setDetailResp(JobDetailActivityNewSecond instance, JobDetailResp resp) {
		return instance.detailResp = resp;
	}

	public static VerticalScrollView getScrollView(JobDetailActivityNewSecond instance) {
		return instance.scrollView;
	}

	public static RelativeLayout getScrollBottomLayout(JobDetailActivityNewSecond instance) {
		return instance.scrollBottomLayout;
	}

	public static RelativeLayout getScrollTopLayout(JobDetailActivityNewSecond instance) {
		return instance.scrollTopLayout;
	}

	public static JobDetailResp getDetailResp(JobDetailActivityNewSecond instance) {
		return instance.detailResp;
	}

	public static boolean isResumed(JobDetailActivityNewSecond instance) {
		return instance.isResumed;
	}

	public static String getJobId(JobDetailActivityNewSecond instance) {
		return instance.jobId;
	}

	public static Handler getShareHandler(JobDetailActivityNewSecond instance) {
		return instance.shareHandler;
	}

	/**
	 * Always returns true, because it returns the value just assigned.
	 */
	public static boolean markResumed(JobDetailActivityNewSecond instance) {
		return instance.isResumed = true;
	}

	public static ImageView getCollectIcon(JobDetailActivityNewSecond instance) {
		return instance.collectIcon;
	}

	public static TextView getCollectText(JobDetailActivityNewSecond instance) {
		return instance.collectText;
	}

	/**
	 * Sends the detail request again with the current jobId and merchantId, reusing detailHandler.
	 */
	public static void loadJobDetailFromServer(JobDetailActivityNewSecond instance) {
		instance.loadJobDetail();
	}

	public static String getMerchantId(JobDetailActivityNewSecond instance) {
		return instance.merchantId;
	}

	public static String getCollectId(JobDetailActivityNewSecond instance) {
		return instance.collectId;
	}

	public static Handler getCollectHandler(JobDetailActivityNewSecond instance) {
		return instance.collectHandler;
	}

	public static Handler getNearJobHandler(JobDetailActivityNewSecond instance) {
		return instance.nearJobHandler;
	}

	public static boolean isCollected(JobDetailActivityNewSecond instance) {
		return instance.isCollected;
	}

	public static Dialog getShareDialog(JobDetailActivityNewSecond instance) {
		return instance.shareDialog;
	}
	
}
