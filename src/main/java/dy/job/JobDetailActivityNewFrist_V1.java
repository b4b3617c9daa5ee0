/*
 * Shows one job posting and lets the user act on it. onCreate sets up image options and posts the
 * job id and merchant id to the job-info service; the reply reaches dataHandler, and initJobData
 * then fills the views that init looked up from the layout. The views include ad images, salary,
 * welfare tags, advantages and a list of nearby jobs. The static accessors let the separate
 * handler and listener classes read and change this activity's private state, such as jobDetail,
 * collectId and the share dialog. Sharing opens a bottom dialog with four platform buttons, and a
 * completed share is reported back to the server.
 */
package dy.job;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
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
import dy.view.FlowLayout;
import dy.view.FooterListViewWithoutBackground;
import dy.view.VerticalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.JobInfoHandler;
import unnamed.TalkListener;
import unnamed.StoreListener;
import unnamed.ShareButtonListener;
import unnamed.WeChatShareListener;
import unnamed.WeChatMomentsListener;
import unnamed.QqShareListener;
import unnamed.WeiboShareListener;
import unnamed.ShareResultHandler;
import unnamed.NearJobHandler;
import unnamed.ApplyListener;
import unnamed.CollectListener;
import unnamed.CloseListener;
import unnamed.BackListener;
import unnamed.RecommendListener;
import unnamed.ContactListener;
import unnamed.NearJobAdapter;
import unnamed.AdImageAdapter;

/**
 * Implements PlatformActionListener, so a share started from the dialog reports its outcome to
 * onComplete, onError or onCancel.
 */
public class JobDetailActivityNewFrist_V1 extends BaseActivity implements
		PlatformActionListener {
	private String jobId;
	private String merchantId;
	private String collectId;
	private RelativeLayout collectLayout;
	private RelativeLayout nearJobLayout;
	private RelativeLayout companyLayout;
	private RelativeLayout descriptionLayout;
	private RelativeLayout welfareLayout;
	private RelativeLayout welfareTagsLayout;
	private RelativeLayout applyLayout;
	private DisplayImageOptions displayOptions;
	/**
	 * Filled in onResume from mCache under "jobListItems" and never left null after that.
	 */
	private List<JobListItem> jobListItems;
	private TextView jobTitleView;
	private TextView salaryView;
	private TextView experienceView;
	private TextView resTimeView;
	private TextView workTimeView;
	private TextView storeCountView;
	private TextView nearJobTitleView;
	private TextView talkMsgView;
	private TextView contactButton;
	private TextView distanceView;
	private GridView adGrid;
	private TextView companyNameView;
	private TextView welfareView;
	private TextView welfareTagsView;
	private TextView awardView;
	private TextView addressView;
	private TextView titleView;
	private ImageView closeImage;
	private FlowLayout welfareTagsFlow;
	private FlowLayout advsFlow;
	private LinearLayout contentLayout;
	private LinearLayout bottomBar;
	private HorizontalScrollView adScroll;
	private VerticalScrollView scrollView;
	private ImageView storeArrow;
	private ImageView backImage;
	private TextView collectText;
	private TextView recommendText;
	private TextView positionView;
	private ImageView collectImage;
	private TextView contactNameView;
	private FooterListViewWithoutBackground nearJobList;

	private ImageView companyLogo;
	/**
	 * Server reply that initJobData reads; set from outside through setJobDetail before
	 * initJobData runs.
	 */
	private JobDetailResp jobDetail;
	private TextView descriptionView;
	private NearJobAdapter nearJobAdapter;
	/**
	 * Replaced by the reply's NearJobList whenever that list is non-empty; starts null until
	 * initJobData first runs.
	 */
	private List<JobListItem> nearJobs;
	/**
	 * Created eagerly, so getAdItems never returns null; initJobData clears and refills it from
	 * the three logo fields.
	 */
	private List<AdimageListItem> adItems = new ArrayList<>();
	private Dialog shareDialog;
	private boolean initialized = false;
	// 缺省岗位下线的情况
	private BootstrapButton offlineButton;
	private TextView offlineText;
	// Handler
	private Handler dataHandler = new JobInfoHandler(this);
	private Handler shareHandler = new ShareResultHandler(this);
	private Handler nearJobHandler = new NearJobHandler(this);

	/**
	 * Static accessors like this one give the handler and listener classes access to private
	 * fields; the setters also return the value they store.
	 */
	public static JobDetailResp getJobDetail(
			JobDetailActivityNewFrist_V1 activity) {
		return activity.jobDetail;
	}

	public static JobDetailResp setJobDetail(
			JobDetailActivityNewFrist_V1 activity, JobDetailResp jobDetail) {
		activity.jobDetail = jobDetail;
		return jobDetail;
	}

	public static String setCollectId(JobDetailActivityNewFrist_V1 activity,
			String collectId) {
		activity.collectId = collectId;
		return collectId;
	}

	public static void showShare(JobDetailActivityNewFrist_V1 activity,
			ShareList shareList) {
		activity.showShareDialog(shareList);
	}

	public static VerticalScrollView getScrollView(
			JobDetailActivityNewFrist_V1 activity) {
		return activity.scrollView;
	}

	public static RelativeLayout getCompanyLayout(
			JobDetailActivityNewFrist_V1 activity) {
		return activity.companyLayout;
	}

	public static RelativeLayout getNearJobLayout(
			JobDetailActivityNewFrist_V1 activity) {
		return activity.nearJobLayout;
	}

	public static ImageView getCollectImage(
			JobDetailActivityNewFrist_V1 activity) {
		return activity.collectImage;
	}

	public static TextView getCollectText(JobDetailActivityNewFrist_V1 activity) {
		return activity.collectText;
	}

	public static DisplayImageOptions getDisplayOptions(
			JobDetailActivityNewFrist_V1 activity) {
		return activity.displayOptions;
	}

	public static List getAdItems(JobDetailActivityNewFrist_V1 activity) {
		return activity.adItems;
	}

	public static String getJobId(JobDetailActivityNewFrist_V1 activity) {
		return activity.jobId;
	}

	public static String getMerchantId(JobDetailActivityNewFrist_V1 activity) {
		return activity.merchantId;
	}

	public static String getCollectId(JobDetailActivityNewFrist_V1 activity) {
		return activity.collectId;
	}

	public static Handler getNearJobHandler(JobDetailActivityNewFrist_V1 activity) {
		return activity.nearJobHandler;
	}

	public static Handler getShareHandler(JobDetailActivityNewFrist_V1 activity) {
		return activity.shareHandler;
	}

	public static boolean isInitialized(JobDetailActivityNewFrist_V1 activity) {
		return activity.initialized;
	}

	public static void loadJobData(JobDetailActivityNewFrist_V1 activity) {
		activity.loadJobDetail();
	}

	public static FooterListViewWithoutBackground getNearJobList(
			JobDetailActivityNewFrist_V1 activity) {
		return activity.nearJobList;
	}

	/**
	 * Pushes the activity onto the ScreenManager stack; onBackPressed pops it again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 添加Activity到堆栈
		ScreenManager.getScreenManager().pushActivity(this);
		// One placeholder drawable serves for loading, for an empty URI and for a failed load, and
		// images are cached both in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2130837699).
				showImageForEmptyUri(2130837699)
				.showImageOnFail(2130837699).cacheInMemory(true)

				.cacheOnDisc(true)
				.build();
		// loadJobDetail reads jobId and merchantId, which only init assigns, so init must already
		// have run when this call is reached.
		loadJobDetail();

	}

	/**
	 * Writes into the inherited shared map, so any other keys already in it are sent as well; the
	 * reply is parsed as JobDetailResp and delivered to dataHandler.
	 */
	private void loadJobDetail() {
		map.put("job_id", jobId);
		map.put("merchant_id", merchantId);
		map.put("channel_type", "jp");
		CommonController.getInstance().post("http://api.recruit.example/User/getJobInfo", map,
				this, dataHandler, JobDetailResp.class);
	}

	/**
	 * Requires jobDetail and jobDetail.list to be non-null, and the views from init to be bound.
	 * adItems is cleared first, so it always reflects the current reply.
	 */
	public void initJobData() {
		adItems.clear();
		// Only logo strings longer than 10 characters count as ad images; a shorter non-empty
		// value is skipped like an empty one.
		if (!TextUtils.isEmpty(jobDetail.list.logo1)
				&& jobDetail.list.logo1.length() > 10) {
			AdimageListItem item1 = new AdimageListItem();
			item1.ad_image = jobDetail.list.logo1;
			adItems.add(item1);
		}
		if (!TextUtils.isEmpty(jobDetail.list.logo2)
				&& jobDetail.list.logo2.length() > 10) {
			AdimageListItem item2 = new AdimageListItem();
			item2.ad_image = jobDetail.list.logo2;
			adItems.add(item2);
		}
		if (!TextUtils.isEmpty(jobDetail.list.logo3)
				&& jobDetail.list.logo3.length() > 10) {
			AdimageListItem item3 = new AdimageListItem();
			item3.ad_image = jobDetail.list.logo3;
			adItems.add(item3);
		}
		// Sizes the grid so all ads sit in one scrollable row, allowing 150dp per column plus 4dp.
		// With 3 images at density 2.0, the grid is 3*154*2 = 924px wide and each column is 300px.
		if (adItems.size() > 0) {
			int length = adItems.size();

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float density = dm.density;

			int gridviewWidth = (int) (length * (150 + 4) * density);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
			adGrid.setLayoutParams(params);
			adGrid.setColumnWidth((int) (150 * density));// 设置列表项宽
			adGrid.setHorizontalSpacing(0); // 设置列表项水平间距
			adGrid.setStretchMode(GridView.NO_STRETCH);
			adGrid.setNumColumns(length); // 设置列数量=列表集合数
			AdImageAdapter adAdapter = new AdImageAdapter(JobDetailActivityNewFrist_V1.this,
					this, adItems);
			adGrid.setAdapter(adAdapter);
		} else {
			// With no usable logo, the whole ad section is hidden instead of showing an empty
			// grid.
			findViewById(R.id.ad_linear).setVisibility(View.GONE);
		}
		companyNameView.setText(jobDetail.list.company_title);
		jobTitleView.setText(jobDetail.list.job_title);
		// 薪资待遇
		salaryView.setText(jobDetail.list.base_treatment_max + "元/月");
		// 经验要求
		if ("0".equals(jobDetail.list.work_experience_type)) {
			experienceView.setText("不限");
		} else {
			experienceView.setText(jobDetail.list.work_experience_type + "年");
		}
		// 面试时间
		resTimeView.setText(jobDetail.list.res_time);
		// 工作时间
		if ("不详".equals(jobDetail.list.work_time)) {
			workTimeView.setText("面议");
		} else {
			workTimeView.setText(jobDetail.list.work_time);
		}
		// 门店数量
		if (Integer.valueOf(jobDetail.list.merchantcount) > 1) {
			storeCountView
					.setText("招聘门店(" + jobDetail.list.merchantcount + ")");
		} else {
			storeCountView.setText("招聘门店");
			storeArrow.setVisibility(View.GONE);
		}
		// Uses the global ImageLoader, which initImageLoader must have configured before any image
		// is shown.
		imageLoader.displayImage(jobDetail.list.company_logo, companyLogo);

		positionView.setText(jobDetail.list.position_titile);
		contactNameView.setText(jobDetail.list.true_name);
		// Each optional text section hides both its container and its text view when the field is
		// empty.
		if (!TextUtils.isEmpty(jobDetail.list.company_description)) {
			descriptionView.setText(jobDetail.list.company_description);
		} else {
			descriptionLayout.setVisibility(View.GONE);
			descriptionView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(jobDetail.list.welfareBenefit)) {
			welfareView.setText(jobDetail.list.welfareBenefit);
		} else {
			welfareLayout.setVisibility(View.GONE);
			welfareView.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(jobDetail.list.welfare_tags)) {
			welfareTagsView.setText(jobDetail.list.welfare_tags);
		} else {
			welfareTagsLayout.setVisibility(View.GONE);
			welfareTagsView.setVisibility(View.GONE);
		}

		welfareView.setText(jobDetail.list.welfareBenefit);
		welfareTagsView.setText(jobDetail.list.welfare_tags);
		awardView.setText(jobDetail.list.aword);
		titleView.setText(jobDetail.list.title);
		addressView.setText(jobDetail.list.address);
		// Keeps the server's collect id, so the collect listener can read it through getCollectId.
		collectId = jobDetail.list.collect_id;
		talkMsgView.setText(jobDetail.list.talk_msg);
		// Prefixing "" turns is_apply into a string whatever its type, so both 1 and "1" show the
		// apply section.
		if (TextUtils.equals("1", "" + jobDetail.list.is_apply)) {
			applyLayout.setVisibility(View.VISIBLE);
		} else {
			applyLayout.setVisibility(View.GONE);
		}
		contactButton.setOnClickListener(new ApplyListener(
				JobDetailActivityNewFrist_V1.this));
		distanceView
				.setText(jobDetail.list.dist + jobDetail.list.dist_unit);
		// 已收藏
		if (jobDetail.list.is_collect != 0) {
			collectImage.setImageResource(2130838070);
		} else {
			// 未收藏
			collectImage.setImageResource(2130838070);
		}

		// The adapter is created only the first time a non-empty list arrives. The list view is
		// disabled, so its rows do not take touch or click input.
		if (nearJobs == null) {
			nearJobs = new ArrayList<>();
		}
		if ((jobDetail.NearJobList != null) && jobDetail.NearJobList.size() > 0) {
			nearJobs = jobDetail.NearJobList;
			if (nearJobAdapter == null) {
				nearJobAdapter = new NearJobAdapter(this, this, R.layout.nearjob_item, nearJobs);
				nearJobList.setAdapter(nearJobAdapter);
				nearJobList.setEnabled(false);
			}
			nearJobTitleView.setVisibility(View.VISIBLE);
			nearJobTitleView.setText(jobDetail.title2);
			nearJobList.setVisibility(View.VISIBLE);
		} else {
			nearJobTitleView.setVisibility(View.GONE);
			nearJobList.setVisibility(View.GONE);
		}
		// ASCII commas are changed to full-width ones before splitting, so both separators work.
		// "五险,包住，包吃" gives three tags, each added to the flow layout as its own small text view.
		if (!TextUtils.isEmpty(jobDetail.list.welfare_tags)) {
			String temp = jobDetail.list.welfare_tags.replaceAll(",", "，");
			String[] tags = temp.split("，");
			if (tags != null && tags.length > 0) {
				for (int i = 0; i < tags.length; i++) {
					TextView textView = new TextView(
							JobDetailActivityNewFrist_V1.this);
					textView.setText(tags[i]);
					textView.setTextSize(11);
					textView.setTextColor(getResources().getColor(
							R.color.BitLib_1_22));
					textView.setBackgroundDrawable(getResources()
							.getDrawable(2130837668));
					ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
							FlowLayout.LayoutParams.WRAP_CONTENT,
							FlowLayout.LayoutParams.WRAP_CONTENT);

					welfareTagsFlow.addView(textView, marginLayoutParams);
				}
			}
		} else {
			// With no tags, the flow layout is hidden and a fixed "negotiable" text is shown in
			// its place.
			welfareTagsFlow.setVisibility(View.GONE);
			welfareTagsView.setVisibility(View.VISIBLE);
			welfareTagsView.setText("福利待遇面议");
		}
		// Advantages are split in the same way as the tags, but each label gets a leading icon
		// instead of a background.
		if (!TextUtils.isEmpty(jobDetail.list.job_advs)) {
			String temp = jobDetail.list.job_advs.replaceAll(",", "，");
			String[] advs = temp.split("，");
			if (advs != null && advs.length > 0) {
				for (int i = 0; i < advs.length; i++) {
					TextView textView = new TextView(
							JobDetailActivityNewFrist_V1.this);
					textView.setText(advs[i]);
					textView.setTextSize(11);
					textView.setTextColor(getResources().getColor(
							R.color.BitLib_1_66));

					Drawable drawable = getResources().getDrawable(
							2130838288);
					// setCompoundDrawables draws a drawable only within its bounds, so the bounds
					// must be set first; here they are fixed at 40px whatever the density.
					drawable.setBounds(0, 1, 40, 40);
					textView.setCompoundDrawables(drawable, null, null, null);

					ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
							FlowLayout.LayoutParams.WRAP_CONTENT,
							FlowLayout.LayoutParams.WRAP_CONTENT);

					advsFlow.addView(textView, marginLayoutParams);
				}
			}
		}

	}

	/**
	 * Reads the job id and merchant id from the launching intent, looks up every view, and
	 * attaches the click listeners; it fetches nothing itself.
	 */
	@Override
	public void init() {
		jobId = getIntent().getStringExtra("jobId");
		merchantId = getIntent().getStringExtra("merchant_id");
		jobTitleView = (TextView) findViewById(R.id.joiner_job_tv);
		storeArrow = (ImageView) findViewById(R.id.store_arrow);
		salaryView = (TextView) findViewById(R.id.salary_experience_tv1);
		storeCountView = (TextView) findViewById(R.id.store_count);
		experienceView = (TextView) findViewById(R.id.exp_time);
		resTimeView = (TextView) findViewById(R.id.res_time);
		workTimeView = (TextView) findViewById(R.id.work_time);
		nearJobList = (FooterListViewWithoutBackground) findViewById(R.id.near_job_lv);
		nearJobTitleView = (TextView) findViewById(R.id.near_job_title_tv);
		talkMsgView = (TextView) findViewById(R.id.talk_msg);
		distanceView = (TextView) findViewById(R.id.distance_flag);
		adGrid = (GridView) findViewById(R.id.ad_gv);
		adScroll = (HorizontalScrollView) findViewById(R.id.ad_scroll);
		welfareTagsFlow = (FlowLayout) findViewById(R.id.flow_layout);
		advsFlow = (FlowLayout) findViewById(R.id.adv_flow_layout);
		contentLayout = (LinearLayout) findViewById(R.id.content_01_ll);
		collectLayout = (RelativeLayout) findViewById(R.id.collect_storing_img_Rl);
		collectLayout.setOnClickListener(new CollectListener(
				JobDetailActivityNewFrist_V1.this));
		closeImage = (ImageView) findViewById(R.id.close_img);
		closeImage
				.setImageResource(2130838185);
		closeImage.setVisibility(View.GONE);
		closeImage.setOnClickListener(new CloseListener(
				JobDetailActivityNewFrist_V1.this));
		companyLogo = (ImageView) findViewById(R.id.company_logo_iv);
		positionView = (TextView) findViewById(R.id.posi_tv);
		contactNameView = (TextView) findViewById(R.id.true_name_tv);
		descriptionView = (TextView) findViewById(R.id.company_content);
		descriptionLayout = (RelativeLayout) findViewById(R.id.company_content_rl);
		welfareLayout = (RelativeLayout) findViewById(R.id.wb_ll);
		welfareTagsLayout = (RelativeLayout) findViewById(R.id.wbtags_ll);
		applyLayout = (RelativeLayout) findViewById(R.id.job_contact_rl);
		contactButton = (TextView) findViewById(R.id.job_mobile_detail_apply);
		companyNameView = (TextView) findViewById(R.id.joiner_company_tv);
		companyNameView.setText("");
		welfareView = (TextView) findViewById(R.id.benefits_type_tv);
		welfareTagsView = (TextView) findViewById(R.id.benefits_tags_tv);
		awardView = (TextView) findViewById(R.id.awards_tv);
		addressView = (TextView) findViewById(R.id.tv_address);
		titleView = (TextView) findViewById(R.id.title_with_type);
		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
		backImage = (ImageView) findViewById(R.id.back_img);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new BackListener(
				JobDetailActivityNewFrist_V1.this));
		collectImage = (ImageView) findViewById(R.id.store_is_star);
		collectText = (TextView) findViewById(R.id.store_is_store);
		recommendText = (TextView) findViewById(R.id.recommend_to_friend);

		SpannableString sp = new SpannableString("收藏此门店");
		ForegroundColorSpan fc = new ForegroundColorSpan(getResources()
				.getColor(R.color.BitLib_1_20));
		// Colours only the text before "此": indexOf returns 2, so "收藏" gets the colour and the
		// rest keeps the default.
		sp.setSpan(fc, 0, sp.toString().indexOf("此"),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		collectText.setText(sp);
		SpannableString sprecommend = new SpannableString("推荐给好友");
		ForegroundColorSpan fcRecommend = new ForegroundColorSpan(getResources()
				.getColor(R.color.BitLib_1_22));
		// Same scheme as above: indexOf("给") is 2, so only "推荐" is coloured.
		sprecommend.setSpan(fcRecommend, 0,
				sprecommend.toString().indexOf("给"),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		recommendText.setText(sprecommend);

		findViewById(R.id.collect_store_rl).setOnClickListener(
				new RecommendListener(JobDetailActivityNewFrist_V1.this));
		findViewById(R.id.contact_layout).setOnClickListener(
				new ContactListener(JobDetailActivityNewFrist_V1.this));
		findViewById(R.id.talk_msg).setOnClickListener(
				new TalkListener(JobDetailActivityNewFrist_V1.this));
		findViewById(R.id.stores_rl).setOnClickListener(
				new StoreListener(JobDetailActivityNewFrist_V1.this));
		scrollView = (VerticalScrollView) findViewById(R.id.outside);
		companyLayout = (RelativeLayout) findViewById(R.id.company_info_rl);
		nearJobLayout = (RelativeLayout) findViewById(R.id.near_job_rl);
		offlineText = (TextView) findViewById(R.id.offline_hint);
		// The offline button starts hidden, and its hint text is preset so it only needs to be
		// shown when the job is off the shelf.
		offlineButton = (BootstrapButton) findViewById(R.id.career_fairs);
		offlineText.setText("招聘已下架");
		offlineButton.setVisibility(View.GONE);
		findViewById(R.id.share_btn).setOnClickListener(
				new ShareButtonListener(JobDetailActivityNewFrist_V1.this));
	}

	/**
	 * 视图布局内容, 例如:
	 *
	 * <pre>
	 * this.setContentView(buildLayout());
	 * </pre>
	 *
	 * 或
	 *
	 * <pre>
	 * this.setContentView(id);
	 * </pre>
	 *
	 */
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_job_detail_new_frist_v1);
	}

	/**
	 * Pops from the ScreenManager stack only after the default back handling, matching the push in
	 * onCreate.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(
				JobDetailActivityNewFrist_V1.this);
	}

	@Override
	public void onCancel(Platform platform, int i) {

	}

	/**
	 * Adds the user id to the same shared map, so the job keys from loadJobDetail go along with
	 * it. A plain new Handler receives the reply, so nothing here acts on the response.
	 */
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> hashMap) {
		map.put("uid", Common.getUID(this));
		CommonController.getInstance().post("http://api.recruit.example/User/ShareApp", map, this,
				new Handler(), BaseBean.class);
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {

	}

	/**
	 * Reloads the cached job list on every resume, since another screen may have changed it; a
	 * missing cache entry becomes an empty list.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		jobListItems = (List<JobListItem>) mCache
				.getAsObject("jobListItems");
		if (jobListItems == null) {
			jobListItems = new ArrayList<JobListItem>();
		}
	}

	/**
	 * Builds a new dialog on every call and replaces the stored one, so getShareDialog returns the
	 * most recent dialog. Each platform button gets a listener that holds this activity and the
	 * given ShareList.
	 */
	private void showShareDialog(ShareList shareList) {
		View view = getLayoutInflater().inflate(R.layout.share_bottom_sheet,
				null);
		shareDialog = new Dialog(this, R.style.ShareDialog);
		shareDialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.dialogWindowAnim);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.x = 0;
		// Moves the window down by the full display height, and MATCH_PARENT width lets the sheet
		// span the screen.
		layoutParams.y = this.getWindowManager().getDefaultDisplay().getHeight();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

		view.findViewById(R.id.wechat_session_layout).setOnClickListener(
				new WeChatShareListener(JobDetailActivityNewFrist_V1.this, shareList));
		view.findViewById(R.id.wechat_moments_layout).setOnClickListener(
				new WeChatMomentsListener(JobDetailActivityNewFrist_V1.this, shareList));
		view.findViewById(R.id.qq_layout).setOnClickListener(
				new QqShareListener(JobDetailActivityNewFrist_V1.this, shareList));
		view.findViewById(R.id.wechat_weibo_layout).setOnClickListener(
				new WeiboShareListener(JobDetailActivityNewFrist_V1.this, shareList));
		// The changed attributes are applied here, after the listeners are set and before show.
		shareDialog.onWindowAttributesChanged(layoutParams);
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}

	/**
	 * Sets up the process-wide ImageLoader singleton and must run before any displayImage call.
	 * LIFO order loads the most recently requested images first. Only one size of each image is
	 * kept in memory. Disc files are named by MD5 hash, and the disc cache is limited to
	 * 15*1024*1024 = 15728640 bytes.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCacheSize(15 * 1024 * 1024).build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Lets the share-platform listeners reach the dialog that showShareDialog last created; it is
	 * null until the dialog is first opened.
	 */
	public static Dialog getShareDialog(JobDetailActivityNewFrist_V1 activity) {
		return activity.shareDialog;
	}
}
