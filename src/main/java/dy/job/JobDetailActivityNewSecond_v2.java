/*
 * Shows the details of one job posting. init reads the job and merchant ids from the launching
 * intent and binds the views, and onCreate builds the image options and posts a job-info request
 * whose reply goes to jobInfoHandler. initJobData then fills the screen from jobDetail once a
 * response has been stored there. The static accessors let code that holds only the activity
 * instance, such as the listeners and handlers built with this, read and change its private
 * fields. Sharing runs through showShareDialog, and a completed share is reported to the server in
 * onComplete.
 */
package dy.job;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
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

import unnamed.ActionResultHandler;
import unnamed.AdImageGridAdapter;
import unnamed.ApplyClickListener;
import unnamed.BackClickListener;
import unnamed.ChatClickListener;
import unnamed.CollectButtonClickListener;
import unnamed.CollectLayoutClickListener;
import unnamed.DialClickListener;
import unnamed.GreetClickListener;
import unnamed.JobInfoHandler;
import unnamed.NearJobAdapter;
import unnamed.QZoneShareClickListener;
import unnamed.ShareClickListener;
import unnamed.SinaWeiboShareClickListener;
import unnamed.TalkMsgClickListener;
import unnamed.UpdateResultHandler;
import unnamed.WXFriendShareClickListener;
import unnamed.WXShareClickListener;

public class JobDetailActivityNewSecond_v2 extends BaseActivity implements
		PlatformActionListener {

	private ImageView backButton;
	/**
	 * Nearby jobs shown under the detail; replaced by the response's NearJobList whenever that
	 * list is non-empty.
	 */
	private List<JobListItem> nearJobs;

	private GridView adGrid;
	private HorizontalScrollView adScroll;
	private VerticalScrollView scrollView;
	private RelativeLayout applyButtonLayout;
	private RelativeLayout contactLayout;
	private FlowLayout welfareTagsFlow;
	private FlowLayout jobAdvsFlow;

	/**
	 * Collection record id, refreshed from every response in initJobData and also writable through
	 * setCollectId.
	 */
	private String collectId;
	private TextView collectText;
	private TextView recommendText;

	private ImageView shareIcon;
	private Dialog shareDialog;

	private RelativeLayout applyLayout;

	private RelativeLayout collectLayout;
	private TextView talkMsg;
	// 距离
	private TextView distance;

	private RelativeLayout companyDescriptionLayout;
	private RelativeLayout welfareBenefitLayout;
	private RelativeLayout welfareTagsLayout;
	private TextView companyDescription;
	// 职位标题
	private TextView positionName;
	// 联系人姓名
	private TextView contactName;
	// 职位名称
	private TextView positionTitle;
	private TextView chatButton;
	private TextView address;

	/**
	 * Holds at most three entries, built from logo1, logo2 and logo3 in initJobData.
	 */
	private List<AdimageListItem> adImages = new ArrayList<AdimageListItem>();

	private TextView salary;
	private TextView jobTitle;
	private ImageView storeArrow;
	private TextView storeCount;
	private TextView experience;
	private TextView resTime;
	private TextView workTime;
	private TextView welfareBenefit;
	private TextView welfareTags;
	private ImageView companyLogo;

	private FooterListViewWithoutBackground nearJobList;
	private NearJobAdapter nearJobAdapter;
	private TextView nearJobTitle;

	private TextView award;
	private TextView companyTitle;

	private String jobId;
	private String merchantId;

	private ImageView collectIcon;

	private TextView offlineText;
	private BootstrapButton applyButton;

	/**
	 * Passed to the job-info request in requestJobInfo.
	 */
	private Handler jobInfoHandler = new JobInfoHandler(this);
	/**
	 * Handed out through getActionHandler; getUpdateHandler does the same for the next one.
	 */
	private Handler actionHandler = new ActionResultHandler(this);
	private Handler updateHandler = new UpdateResultHandler(this);

	/**
	 * Last job-info response, stored through setJobDetail; initJobData dereferences it and its
	 * list field without checks, so it must be non-null first.
	 */
	private JobDetailResp jobDetail;
	// 从缓存读取的职位列表
	private List<JobListItem> cachedJobs;
	/**
	 * Built in onCreate: default_icon while loading, for an empty URI and on failure, with memory
	 * and disk caching; read through getDisplayOptions.
	 */
	private DisplayImageOptions displayOptions;

	/**
	 * Starts false and is exposed through isDataLoaded.
	 */
	private boolean dataLoaded = false;

	/**
	 * The static accessors take the activity explicitly because their callers hold only the
	 * instance; the set variants return the value they store.
	 */
	public static JobDetailResp getJobDetail(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.jobDetail;
	}

	public static JobDetailResp setJobDetail(
			JobDetailActivityNewSecond_v2 activity, JobDetailResp jobDetail) {
		activity.jobDetail = jobDetail;
		return jobDetail;
	}

	public static String setCollectId(JobDetailActivityNewSecond_v2 activity,
			String collectId) {
		activity.collectId = collectId;
		return collectId;
	}

	public static void openShareDialog(JobDetailActivityNewSecond_v2 activity,
			ShareList sharelist) {
		activity.showShareDialog(sharelist);
	}

	public static VerticalScrollView getScrollView(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.scrollView;
	}

	public static RelativeLayout getContactLayout(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.contactLayout;
	}

	public static RelativeLayout getApplyButtonLayout(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.applyButtonLayout;
	}

	public static ImageView getCollectIcon(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.collectIcon;
	}

	public static TextView getCollectText(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.collectText;
	}

	public static DisplayImageOptions getDisplayOptions(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.displayOptions;
	}

	public static List<AdimageListItem> getAdImages(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.adImages;
	}

	public static String getJobId(JobDetailActivityNewSecond_v2 activity) {
		return activity.jobId;
	}

	public static String getMerchantId(JobDetailActivityNewSecond_v2 activity) {
		return activity.merchantId;
	}

	public static String getCollectId(JobDetailActivityNewSecond_v2 activity) {
		return activity.collectId;
	}

	public static Handler getUpdateHandler(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.updateHandler;
	}

	public static Handler getActionHandler(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.actionHandler;
	}

	public static boolean isDataLoaded(JobDetailActivityNewSecond_v2 activity) {
		return activity.dataLoaded;
	}

	/**
	 * Re-sends the job-info request using the ids read in init.
	 */
	public static void reloadJobInfo(JobDetailActivityNewSecond_v2 activity) {
		activity.requestJobInfo();
	}

	public static FooterListViewWithoutBackground getNearJobList(
			JobDetailActivityNewSecond_v2 activity) {
		return activity.nearJobList;
	}

	// 初始化图片下载器
	public static void initImageLoader(Context context) {
		// Sets up the global ImageLoader: one step below normal thread priority, one cached size
		// per image in memory, MD5-hashed disk file names, newest-request-first loading and a disk
		// cache of 15 * 1024 * 1024 = 15,728,640 bytes.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 1)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCacheSize(15 * 1024 * 1024).build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers with ScreenManager's activity stack; onBackPressed pops it again.
		ScreenManager.getScreenManager().pushActivity(
				JobDetailActivityNewSecond_v2.this);

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_icon)
				.showImageForEmptyUri(R.drawable.default_icon)
				.showImageOnFail(R.drawable.default_icon).cacheInMemory(true)
				.cacheOnDisc(true).build();

		// Fires the request at once, so jobId and merchantId must already have been read from the
		// intent by this point.
		requestJobInfo();
	}

	private void requestJobInfo() {
		// Request parameters go into the shared map field, which onComplete also writes into;
		// channel_type is a fixed value.
		map.put("job_id", jobId);
		map.put("merchant_id", merchantId);
		map.put("channel_type", "jp");
		// The reply is parsed as JobDetailResp and delivered to jobInfoHandler.
		CommonController
				.getInstance()
				.post("https://api.jobsite.example/User/getJobInfo", map, this,
						jobInfoHandler, JobDetailResp.class);
	}

	public void initJobData() {
		// Cleared first so a repeated fill rebuilds the list instead of appending to it.
		adImages.clear();
		// A logo counts only if it is longer than ten characters; shorter or empty values are
		// treated as absent. The logo1, logo2, logo3 order fixes the column order.
		if (!TextUtils.isEmpty(jobDetail.list.logo1)
				&& jobDetail.list.logo1.length() > 10) {
			AdimageListItem ad1 = new AdimageListItem();
			ad1.ad_image = jobDetail.list.logo1;
			adImages.add(ad1);
		}
		if (!TextUtils.isEmpty(jobDetail.list.logo2)
				&& jobDetail.list.logo2.length() > 10) {
			AdimageListItem ad2 = new AdimageListItem();
			ad2.ad_image = jobDetail.list.logo2;
			adImages.add(ad2);
		}
		if (!TextUtils.isEmpty(jobDetail.list.logo3)
				&& jobDetail.list.logo3.length() > 10) {
			AdimageListItem ad3 = new AdimageListItem();
			ad3.ad_image = jobDetail.list.logo3;
			adImages.add(ad3);
		}

		if (adImages.size() > 0) {
			int size = adImages.size();

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			float density = dm.density;
			// Each image reserves 144 dp of grid width, but a column is 140 dp wide. With density
			// 2.0 and three images the grid is 3 * 144 * 2 = 864 px and each column 280 px,
			// leaving 24 px at the end.
			int gridviewWidth = (int) (size * 144 * density);
			int itemWidth = (int) (140 * density);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
			adGrid.setLayoutParams(params);
			adGrid.setColumnWidth(itemWidth);
			adGrid.setHorizontalSpacing(0);
			adGrid.setStretchMode(GridView.NO_STRETCH);
			// One column per image keeps all images in a single row with no stretching.
			adGrid.setNumColumns(size);

			AdImageGridAdapter ealmAdapter = new AdImageGridAdapter(
					JobDetailActivityNewSecond_v2.this,
					JobDetailActivityNewSecond_v2.this, adImages);
			adGrid.setAdapter(ealmAdapter);
		} else {
			// With no usable logo, the whole top image area is hidden.
			findViewById(R.id.job_detail_top).setVisibility(View.GONE);
		}

		companyTitle.setText(jobDetail.list.company_title);
		jobTitle.setText(jobDetail.list.job_title);
		// Only base_treatment_max is shown, with a per-month suffix.
		salary.setText(jobDetail.list.base_treatment_max + "元/月");
		// Experience "0" means no requirement; any other value is shown as a count of years, so
		// "3" becomes 3年.
		if ("0".equals(jobDetail.list.work_experience_type)) {
			experience.setText("不限");
		} else {
			experience.setText(jobDetail.list.work_experience_type + "年");
		}
		resTime.setText(jobDetail.list.res_time);
		workTime.setText(jobDetail.list.work_time);
		// merchantcount must be numeric text, because Integer.valueOf throws on null or
		// non-numeric input. With more than one store the count is shown and the arrow stays;
		// otherwise the arrow is hidden.
		if (Integer.valueOf(jobDetail.list.merchantcount) > 1) {
			storeCount.setText("招聘门店" + "(" + jobDetail.list.merchantcount + ")");
		} else {
			storeCount.setText("招聘门店");
			storeArrow.setVisibility(View.GONE);
		}

		imageLoader.displayImage(jobDetail.list.company_logo, companyLogo);
		positionTitle.setText(jobDetail.list.position_titile);
		contactName.setText(jobDetail.list.true_name);
		// An empty optional section hides both its container and its text.
		if (!TextUtils.isEmpty(jobDetail.list.company_description)) {
			companyDescription.setText(jobDetail.list.company_description);
		} else {
			companyDescriptionLayout.setVisibility(View.GONE);
			companyDescription.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(jobDetail.list.welfareBenefit)) {
			welfareBenefit.setText(jobDetail.list.welfareBenefit);
		} else {
			welfareBenefitLayout.setVisibility(View.GONE);
			welfareBenefit.setVisibility(View.GONE);
		}

		// When welfare_tags is empty, welfareTags is hidden here, but the tag block below makes it
		// visible again with placeholder text.
		if (!TextUtils.isEmpty(jobDetail.list.welfare_tags)) {
			welfareTags.setText(jobDetail.list.welfare_tags);
		} else {
			welfareTagsLayout.setVisibility(View.GONE);
			welfareTags.setVisibility(View.GONE);
		}
		award.setText(jobDetail.list.aword);
		positionName.setText(jobDetail.list.title);
		address.setText(jobDetail.list.address);
		// Overwrites any value set earlier through setCollectId.
		collectId = jobDetail.list.collect_id;
		talkMsg.setText(jobDetail.list.talk_msg);
		// is_apply is compared as text whatever its type, so both 1 and "1" show the apply area.
		if (TextUtils.equals("1", "" + jobDetail.list.is_apply)) {
			applyLayout.setVisibility(View.VISIBLE);
		} else {
			applyLayout.setVisibility(View.GONE);
		}

		// The listener is attached only after data arrives, so taps on chatButton before the first
		// fill do nothing.
		chatButton.setOnClickListener(new ChatClickListener(this));
		// Distance and unit are joined with no separator, e.g. "500" and "m" give "500m".
		distance.setText(jobDetail.list.dist + jobDetail.list.dist_unit);

		if (jobDetail.list.is_collect != 0) {
			collectIcon.setImageResource(R.drawable.fw);
		} else {
			collectIcon.setImageResource(R.drawable.fw);
		}

		// Keeps nearJobs non-null even when the response has no nearby jobs.
		if (nearJobs == null) {
			nearJobs = new ArrayList<JobListItem>();
		}

		if (jobDetail.NearJobList != null && jobDetail.NearJobList.size() > 0) {
			nearJobs = jobDetail.NearJobList;
			// The adapter is created and attached only on the first fill with nearby jobs, and the
			// list view is set disabled at that point.
			if (nearJobAdapter == null) {
				nearJobAdapter = new NearJobAdapter(
						JobDetailActivityNewSecond_v2.this,
						JobDetailActivityNewSecond_v2.this,
						R.layout.item_near_job, nearJobs);
				nearJobList.setAdapter(nearJobAdapter);
				nearJobList.setEnabled(false);
			}
			nearJobTitle.setVisibility(View.VISIBLE);
			// The section heading comes from the response's title2.
			nearJobTitle.setText(jobDetail.title2);
			nearJobList.setVisibility(View.VISIBLE);
		} else {
			nearJobTitle.setVisibility(View.GONE);
			nearJobList.setVisibility(View.GONE);
		}

		// Both flows are emptied first so repeated fills don't stack duplicate tags.
		welfareTagsFlow.removeAllViews();
		jobAdvsFlow.removeAllViews();
		// 初始化标签
		if (!TextUtils.isEmpty(jobDetail.list.welfare_tags)) {
			// ASCII commas become full-width commas so that either separator splits: "a,b，c"
			// becomes "a，b，c" and gives the tags a, b and c.
			String[] tags = jobDetail.list.welfare_tags
					.replaceAll(",", "，")
					.split("，");
			if (tags != null && tags.length > 0) {
				for (int i = 0; i < tags.length; i++) {
					TextView tagTextView = new TextView(
							JobDetailActivityNewSecond_v2.this);
					// 设置文本内容
					tagTextView.setText(tags[i]);
					// 设置文字大小
					tagTextView.setTextSize(11.0f);
					// 设置文字颜色
					tagTextView.setTextColor(getResources().getColor(
							R.color.yellow_new));
					// 设置背景
					tagTextView.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.bg_tag));
					// 添加到父容器
					welfareTagsFlow.addView(tagTextView, new ViewGroup.MarginLayoutParams(
							ViewGroup.MarginLayoutParams.WRAP_CONTENT,
							ViewGroup.MarginLayoutParams.WRAP_CONTENT));
				}
			}
		} else {
			// With no tags, the flow is hidden and welfareTags shows negotiable-benefits text
			// instead.
			welfareTagsFlow.setVisibility(View.GONE);
			welfareTags.setVisibility(View.VISIBLE);
			welfareTags.setText("福利待遇面议");
		}

		// Job advantages have no placeholder; an empty value leaves this flow without children.
		if (!TextUtils.isEmpty(jobDetail.list.job_advs)) {
			String[] tags = jobDetail.list.job_advs
					.replaceAll(",", "，")
					.split("，");
			if (tags != null && tags.length > 0) {
				for (int i = 0; i < tags.length; i++) {
					TextView tag = new TextView(
							JobDetailActivityNewSecond_v2.this);
					tag.setText(tags[i]);
					// 设置文字大小
					tag.setTextSize(11.0f);
					// 设置文字颜色
					tag.setTextColor(getResources().getColor(R.color.surface));
					// 设置左侧图标
					Drawable drawableLeft = getResources().getDrawable(
							R.drawable.jobcheck);
					// setCompoundDrawables draws with the drawable's current bounds, so a fixed
					// pixel box is set first or the icon would have no size.
					drawableLeft.setBounds(0, 1, 40, 40);
					tag.setCompoundDrawables(drawableLeft, null, null, null);
					jobAdvsFlow.addView(tag, new ViewGroup.MarginLayoutParams(
							ViewGroup.MarginLayoutParams.WRAP_CONTENT,
							ViewGroup.MarginLayoutParams.WRAP_CONTENT));
				}
			}
		}
	}

	@Override
	public void init() {

		// Both ids come from intent extras and are null when an extra is absent; requestJobInfo
		// sends them as they are.
		jobId = getIntent().getStringExtra("jobId");
		merchantId = getIntent().getStringExtra("merchant_id");

		jobTitle = (TextView) this.findViewById(R.id.jobTitle);
		storeArrow = (ImageView) this.findViewById(R.id.store_image);
		salary = (TextView) this.findViewById(R.id.job_salary);
		storeCount = (TextView) this.findViewById(R.id.job_store_count);
		experience = (TextView) this.findViewById(R.id.job_experience_value);
		resTime = (TextView) this.findViewById(R.id.job_res_time_value);
		workTime = (TextView) this.findViewById(R.id.job_work_time_value);

		// 附近职位
		nearJobList = (FooterListViewWithoutBackground) this
				.findViewById(R.id.listView);
		nearJobTitle = (TextView) this.findViewById(R.id.near_job_title);

		talkMsg = (TextView) this.findViewById(R.id.job_desc_talkMsg);
		distance = (TextView) this.findViewById(R.id.distance);
		adGrid = (GridView) this.findViewById(R.id.ad_grid);

		adScroll = (HorizontalScrollView) this
				.findViewById(R.id.ad_sv_hscrollview);
		welfareTagsFlow = (FlowLayout) this.findViewById(R.id.welfare_tags);// 福利待遇
		jobAdvsFlow = (FlowLayout) this.findViewById(R.id.job_advantages);// 职位优势

		// 收藏
		collectLayout = (RelativeLayout) this.findViewById(R.id.like_lay);
		collectLayout.setOnClickListener(new CollectLayoutClickListener(this));
		// 分享图标
		shareIcon = (ImageView) this.findViewById(R.id.btn_more_button);
		shareIcon.setImageResource(R.drawable.job_detail_share);
		// The share icon starts hidden even though a listener is attached below.
		shareIcon.setVisibility(View.GONE);

		shareIcon.setOnClickListener(new ShareClickListener(this));

		companyLogo = (ImageView) this.findViewById(R.id.company_logo);
		positionTitle = (TextView) this.findViewById(R.id.position_title);
		contactName = (TextView) this.findViewById(R.id.contact_name);

		welfareBenefit = (TextView) this.findViewById(R.id.welfare_benefit);
		welfareTags = (TextView) this.findViewById(R.id.welfare_tags_text);
		companyDescription = (TextView) this
				.findViewById(R.id.company_description);

		companyDescriptionLayout = (RelativeLayout) this
				.findViewById(R.id.company_description_layout);
		welfareBenefitLayout = (RelativeLayout) this
				.findViewById(R.id.welfare_benefit_layout);
		welfareTagsLayout = (RelativeLayout) this
				.findViewById(R.id.welfare_tags_layout);

		applyLayout = (RelativeLayout) this.findViewById(R.id.apply_lay);

		chatButton = (TextView) this.findViewById(R.id.send_greet_lay);

		companyTitle = (TextView) this.findViewById(R.id.companyTitle);
		// Cleared so no layout placeholder title shows before the response arrives.
		companyTitle.setText("");
		award = (TextView) this.findViewById(R.id.max_salary);
		address = (TextView) this.findViewById(R.id.detail_address);

		positionName = (TextView) this.findViewById(R.id.position_name);

		backButton = (ImageView) this.findViewById(R.id.title_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BackClickListener(this));

		collectIcon = (ImageView) this.findViewById(R.id.like_image);

		collectText = (TextView) this.findViewById(R.id.collect_text);
		recommendText = (TextView) this.findViewById(R.id.recommend_text);

		// indexOf("此") is 2, so the span colours the first two characters blue.
		SpannableString locationMsg = new SpannableString("收藏此门店");

		locationMsg.setSpan(new ForegroundColorSpan(
				getResources().getColor(R.color.blue_title)), 0,
				locationMsg.toString().indexOf("此"),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		collectText.setText(locationMsg);

		SpannableString recommendMsg = new SpannableString("推荐给好友");
		// indexOf("给") is 2, so again only the first two characters take the colour.
		recommendMsg.setSpan(new ForegroundColorSpan(
				getResources().getColor(R.color.yellow_new)), 0,
				recommendMsg.toString().indexOf("给"),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		recommendText.setText(recommendMsg);

		this.findViewById(2131494449).setOnClickListener(
				new CollectButtonClickListener(this));

		this.findViewById(2131494452).setOnClickListener(
				new GreetClickListener(this));

		this.findViewById(R.id.job_desc_talkMsg).setOnClickListener(
				new TalkMsgClickListener(this));
		this.findViewById(R.id.dial).setOnClickListener(
				new DialClickListener(this));

		scrollView = (VerticalScrollView) this
				.findViewById(R.id.job_detail_container);

		contactLayout = (RelativeLayout) this
				.findViewById(R.id.contactBootStrap);
		applyButtonLayout = (RelativeLayout) this
				.findViewById(R.id.applyButtonBootstrap);
		offlineText = (TextView) this.findViewById(R.id.offline_text);
		applyButton = (BootstrapButton) this.findViewById(R.id.apply_button);

		// The offline text is set up front and the apply button hidden. The contact and apply
		// layouts are exposed through static getters.
		offlineText.setText("招聘已下架");
		applyButton.setVisibility(View.GONE);
		this.findViewById(2131494278).setOnClickListener(
				new ApplyClickListener(this));

	}

	@Override
	public void loadViewLayout() {
		// init looks its views up in this layout, so this must run before it.
		setContentView(R.layout.activity_job_detail_new_second);
	}

	@Override
	public void onBackPressed() {
		// Pops from ScreenManager after the default back handling, matching the push in onCreate.
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(
				JobDetailActivityNewSecond_v2.this);
	}

	/**
	 * Cancelled and failed shares are ignored; only onComplete contacts the server.
	 */
	@Override
	public void onCancel(Platform arg0, int arg1) {
	}

	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
		// Adds uid to the shared map field that requestJobInfo also fills.
		map.put("uid", Common.getUID(JobDetailActivityNewSecond_v2.this));
		// The reply goes to a fresh Handler whose default handleMessage does nothing, so the
		// result is not used.
		CommonController.getInstance().post(
				"https://api.jobsite.example/User/ShareApp", map, this,
				new Handler(), BaseBean.class);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the cached job list on every resume; a missing cache entry becomes an empty
		// list, so cachedJobs is non-null after this.
		cachedJobs = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (cachedJobs == null) {
			cachedJobs = new ArrayList<JobListItem>();
		}
	}

	private void showShareDialog(final ShareList sharelist) {
		// Each call builds a new dialog and replaces the reference held in shareDialog.
		View console = getLayoutInflater().inflate(R.layout.share_dialog, null);
		shareDialog = new Dialog(JobDetailActivityNewSecond_v2.this,
				R.style.dialog);
		shareDialog.setContentView(console, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// set style
		Window window = shareDialog.getWindow();
		window.setWindowAnimations(2131296631);
		// Places the dialog at x 0 and y equal to the screen height, with full width and wrapped
		// height; these attributes are applied through onWindowAttributesChanged just before show.
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = 0;
		params.y = JobDetailActivityNewSecond_v2.this.getWindowManager()
				.getDefaultDisplay().getHeight();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		// Each platform button gets its own listener carrying the same ShareList.
		console.findViewById(R.id.bootstrapButtonQZone).setOnClickListener(
				new QZoneShareClickListener(this, sharelist));

		console.findViewById(R.id.bootstrapButtonWX).setOnClickListener(
				new WXShareClickListener(this, sharelist));

		console.findViewById(R.id.bootstrapButtonWXFriend).setOnClickListener(
				new WXFriendShareClickListener(this, sharelist));

		console.findViewById(R.id.bootstrapButtonSinaWeibo).setOnClickListener(
				new SinaWeiboShareClickListener(this, sharelist));

		shareDialog.onWindowAttributesChanged(params);
		// A touch outside the dialog closes it.
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}

	/**
	 * Returns the latest dialog, or null before the first showShareDialog call.
	 */
	public static Dialog getShareDialog(JobDetailActivityNewSecond_v2 activity) {
		return activity.shareDialog;
	}
}
