/*
 * Shows one store's page: a rotating photo banner, the store name, the latest review, a link to
 * the brand's other stores and a two-column grid of open jobs. onCreate posts the merchant id with
 * the selected city, and the handler built around this activity receives the MerchantInfoResp,
 * which addData turns into views. The banner runs on autoScrollHandler's delayed messages, the
 * page-change and touch listeners, and the shared flags currentPage, loading and
 * pendingAutoScroll, all reached through the static accessors. init must run before addData, since
 * addData writes into the views init binds.
 */
package dy.job;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AdimageListItem;
import dy.bean.JobListItem;
import dy.bean.MerchantInfoDetailItem;
import dy.bean.MerchantInfoResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.view.MyScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantInfoHandler3;
import unnamed.BannerRotateHandler2;
import unnamed.JobItemClickListener7;
import unnamed.AllMerchantClickListener;
import unnamed.MerchantActivityFinishListener;
import unnamed.EvaluateListClickListener2;
import unnamed.BannerTouchListener3;
import unnamed.BannerPageChangeListener3;
import unnamed.BannerPagerAdapter3;

public class MerchantDetailActivityNew extends BaseActivity {
	private TextView titleView, addressText, merchantNameText, merchantCountText, jobCountText, commentCountText;
	private TextView commentUserText, commentTimeText, viewAllCommentsText, commentContentText, phoneText, offlineText;
	private BootstrapButton actionButton;
	private ScrollView scrollView;
	private RelativeLayout commentLayout, merchantLayout, jobLayout, emptyLayout;
	private LinearLayout jobContainer, indicatorLayout;
	private ImageView phoneIconView, commentAvatarView, brandLogoView;
	private ImageView backButton, shareButton, favoriteButton, moreButton;
	private ImageView dotView1, dotView2, dotView3, dotView4, dotView5;
	private DisplayImageOptions imageOptions;
	private MerchantInfoResp merchantInfo;
	private ViewPager photoPager;
	/**
	 * jobItems is replaced by the response's job list in addData and is what getJobItems exposes,
	 * so job click indices refer to it. Both lists are non-null after addData.
	 */
	private List<JobListItem> jobList, jobItems;
	private String cityId, cityName, merchantId;
	/**
	 * loading is set by markLoading and cleared in scheduleAutoScroll. currentPage is the banner
	 * page index shared with the pager listeners and the rotate handler.
	 */
	private boolean loading;
	private int currentPage = 0;

	// 广告
	private List<ImageView> adImageViews = new ArrayList<ImageView>();
	/**
	 * pendingAutoScroll asks the next scheduleAutoScroll call to post one more rotate message.
	 */
	private boolean pendingAutoScroll, userTouching = false;
	/**
	 * Holds up to three photo URLs from the response, one per banner page and indicator dot.
	 */
	private List<AdimageListItem> adInfos = new ArrayList<AdimageListItem>();
	private Handler merchantInfoHandler = new MerchantInfoHandler3(this);
	/**
	 * Target of the delayed what=0 messages sent from addData and scheduleAutoScroll.
	 */
	private Handler autoScrollHandler = new BannerRotateHandler2(this);

	// 供回调类访问的静态方法
	public static int setCurrentPage(MerchantDetailActivityNew activity, int currentPage) {
		activity.currentPage = currentPage;
		return currentPage;
	}

	public static MerchantInfoResp getMerchantInfo(MerchantDetailActivityNew activity) {
		return activity.merchantInfo;
	}

	public static MerchantInfoResp setMerchantInfo(MerchantDetailActivityNew activity, MerchantInfoResp merchantInfo) {
		activity.merchantInfo = merchantInfo;
		return merchantInfo;
	}

	public static ScrollView getScrollView(MerchantDetailActivityNew activity) {
		return activity.scrollView;
	}

	public static void updateIndicator(MerchantDetailActivityNew activity, int currentPage) {
		activity.updateIndicator(currentPage);
	}

	public static RelativeLayout getEmptyLayout(MerchantDetailActivityNew activity) {
		return activity.emptyLayout;
	}

	public static boolean isLoading(MerchantDetailActivityNew activity) {
		return activity.loading;
	}

	public static int getCurrentPage(MerchantDetailActivityNew activity) {
		return activity.currentPage;
	}

	public static List getAdInfos(MerchantDetailActivityNew activity) {
		return activity.adInfos;
	}

	public static ViewPager getPhotoPager(MerchantDetailActivityNew activity) {
		return activity.photoPager;
	}

	public static Handler getAutoScrollHandler(MerchantDetailActivityNew activity) {
		return activity.autoScrollHandler;
	}

	/**
	 * Only sets the flag, and the message is posted the next time scheduleAutoScroll runs.
	 */
	public static boolean markPendingAutoScroll(MerchantDetailActivityNew activity) {
		activity.pendingAutoScroll = true;
		return true;
	}

	public static List getJobItems(MerchantDetailActivityNew activity) {
		return activity.jobItems;
	}

	public static String getMerchantId(MerchantDetailActivityNew activity) {
		return activity.merchantId;
	}

	public static String getCityId(MerchantDetailActivityNew activity) {
		return activity.cityId;
	}

	public static String getCityName(MerchantDetailActivityNew activity) {
		return activity.cityName;
	}

	public static void scheduleAutoScroll(MerchantDetailActivityNew activity) {
		activity.scheduleAutoScroll();
	}

	public static List getAdImageViews(MerchantDetailActivityNew activity) {
		return activity.adImageViews;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_male)
				.showImageForEmptyUri(R.drawable.bg_male).showImageOnFail(R.drawable.bg_male).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// The merchant id comes from the intent and the city id and name from saved preferences.
		// All three go into the shared map before the request is posted.
		merchantId = getIntent().getStringExtra("merchant_id");
		String selectedCityId = SharedPreferenceUtil.getInfoString(MerchantDetailActivityNew.this, "selectCityId");
		String selectedCityName = SharedPreferenceUtil.getInfoString(MerchantDetailActivityNew.this, "selectCityName");
		map.put("city_id", selectedCityId);
		map.put("city_name", selectedCityName);
		map.put("merchant_id", merchantId);
		CommonController.getInstance().post("http://api.recruit.example/User/getMerchantInfoV2", map, this, merchantInfoHandler,
				MerchantInfoResp.class);
	}

	/**
	 * Fills the screen from a merchant info response: banner photos, title, review block,
	 * other-stores link and job grid. It reads jsonResp.list and its new_job_comment before any
	 * null check, so both must be present.
	 */
	public void addData(MerchantInfoResp jsonResp) {
		MerchantInfoDetailItem merchantDetail = jsonResp.list;
		adInfos.clear();
		// Only the first three photos are considered, and a URL is kept only when it is non-empty
		// and longer than 10 characters. With URLs that are valid, empty and valid, adInfos ends
		// up with the first and third.
		if (merchantDetail.photo != null) {
			if (merchantDetail.photo.size() > 0) {
				if (!TextUtils.isEmpty(merchantDetail.photo.get(0).url) && merchantDetail.photo.get(0).url.length() > 10) {
					AdimageListItem item = new AdimageListItem();
					item.ad_image = merchantDetail.photo.get(0).url;
					adInfos.add(item);
				}
			}
			if (merchantDetail.photo.size() >= 2) {
				if (!TextUtils.isEmpty(merchantDetail.photo.get(1).url) && merchantDetail.photo.get(1).url.length() > 10) {
					AdimageListItem item = new AdimageListItem();
					item.ad_image = merchantDetail.photo.get(1).url;
					adInfos.add(item);
				}
			}
			if (merchantDetail.photo.size() >= 3) {
				if (!TextUtils.isEmpty(merchantDetail.photo.get(2).url) && merchantDetail.photo.get(2).url.length() > 10) {
					AdimageListItem item = new AdimageListItem();
					item.ad_image = merchantDetail.photo.get(2).url;
					adInfos.add(item);
				}
			}
			// With no usable photo, the pager gets no adapter and no rotate messages are sent.
			if (adInfos.size() > 0) {
				for (int i = 0; i < adInfos.size(); i++) {
					ImageView adImage = new ImageView(this);
					adImage.setScaleType(ImageView.ScaleType.FIT_XY);
					imageLoader.displayImage(adInfos.get(i).ad_image, adImage, imageOptions);
					adImage.setOnTouchListener(new BannerTouchListener3(this));
					adImageViews.add(adImage);
				}
				// The first call builds one indicator dot per photo and assigns indicatorLayout,
				// which the single-photo check below relies on.
				updateIndicator(currentPage);
				// Queues the first rotation three seconds after the banner is built.
				autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
				photoPager.setAdapter(new BannerPagerAdapter3(this));
				photoPager.setOnPageChangeListener(new BannerPageChangeListener3(this));
				photoPager.setCurrentItem(currentPage);
				// Clears loading and, if a rotation was requested meanwhile, posts one more after
				// a second.
				scheduleAutoScroll();
				// With one photo there is nothing to page through, so the dots are hidden.
				if (adInfos.size() == 1) {
					indicatorLayout.setVisibility(View.GONE);
				}
			}
		}
		// A failure while setting the title is only printed, and the rest of the screen still
		// fills.
		try {
			if (!TextUtils.isEmpty(merchantDetail.title)) {
				merchantNameText.setText(merchantDetail.title);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The review block shows only for a positive count. A count of "4" gives the text (4) and
		// a view-all label that includes 4.
		if (!TextUtils.isEmpty(merchantDetail.job_comment_count)
				&& Integer.valueOf(merchantDetail.job_comment_count) > 0) {
			int count = Integer.valueOf(merchantDetail.job_comment_count);
			commentCountText.setText("(" + count + ")");
			viewAllCommentsText.setText("查看全部" + count + "条评价");
			commentLayout.setVisibility(View.VISIBLE);
		} else {
			commentLayout.setVisibility(View.GONE);
		}
		// The latest review's time, author, avatar and text are set whether or not the block is
		// visible.
		commentTimeText.setText(merchantDetail.new_job_comment.add_time);
		commentUserText.setText(merchantDetail.new_job_comment.true_name);
		imageLoader.displayImage(merchantDetail.new_job_comment.logo, commentAvatarView);
		// The brand logo is loaded into phoneIconView.
		imageLoader.displayImage(merchantDetail.brandLogo, phoneIconView);
		commentContentText.setText(merchantDetail.new_job_comment.content);
		if (!TextUtils.isEmpty(merchantDetail.merchant_count) && Integer.valueOf(merchantDetail.merchant_count) > 0) {
			// Only the count is coloured differently from the surrounding words, through inline
			// font tags rendered by Html.fromHtml.
			String merchantText = "<font color=\"#555555\">查看全部 </font><font color=\"#FC3863\">" + merchantDetail.merchant_count + "</font><font color=\"#555555\"> 家门店";
			merchantCountText.setText(Html.fromHtml(merchantText));
			merchantLayout.setVisibility(View.VISIBLE);
		} else {
			merchantLayout.setVisibility(View.GONE);
		}

		// Both lists start empty so later readers never see null, even when the response has no
		// jobs.
		if (jobItems == null) {
			jobItems = new ArrayList<JobListItem>();
		}
		if (jobList == null) {
			jobList = new ArrayList<JobListItem>();
		}
		// With no jobs, jobLayout keeps whatever visibility it already had and the grid is not
		// rebuilt.
		if (jsonResp.list != null && jsonResp.list.JobList != null && jsonResp.list.JobList.size() > 0) {
			jobLayout.setVisibility(View.VISIBLE);
			jobItems = jsonResp.list.JobList;
			jobCountText.setText("(" + jobItems.size() + ")");
			// The grid is rebuilt from scratch on every call.
			jobContainer.removeAllViews();
			for (int i = 0; i < jobItems.size(); i++) {
				// Each even index starts a new horizontal row, so jobs fill two per row and every
				// cell goes into the latest row.
				if (i % 2 == 0) {
					LinearLayout jobLayout = new LinearLayout(this);
					jobLayout.setOrientation(LinearLayout.HORIZONTAL);
					jobLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					jobContainer.addView(jobLayout);
				}
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Weight 1 on each cell splits the row evenly between its two children.
				layoutParams.weight = 1.0f;
				View jobContent = this.getLayoutInflater().inflate(R.layout.cell_brand_job_list_new, null);
				TextView jobTitle = (TextView) jobContent.findViewById(R.id.tv_job_detail_job_title);
				TextView jobSalary = (TextView) jobContent.findViewById(R.id.tv_job_detail_job_treatment);
				RelativeLayout salaryLayout = (RelativeLayout) jobContent.findViewById(R.id.rl_job_student_flags_more);
				// This local jobLayout is a view inside the cell and shadows the jobLayout field.
				RelativeLayout jobLayout = (RelativeLayout) jobContent.findViewById(R.id.rl_flags_salary_more);
				ImageView jobTag = (ImageView) jobContent.findViewById(R.id.tv_brand_rank);
				jobTag.setVisibility(View.GONE);
				salaryLayout.setVisibility(View.VISIBLE);
				// INVISIBLE hides the flag area but keeps its space in the cell.
				jobLayout.setVisibility(View.INVISIBLE);
				jobTitle.setText(jobItems.get(i).job_title);
				jobSalary.setText(jobItems.get(i).base_treatment_min + "~" + jobItems.get(i).base_treatment_max);
				// Loads the salary font from assets for each cell.
				Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/DIN-REGULAR.TTF");
				jobSalary.setTypeface(typeFace);
				jobContent.setLayoutParams(layoutParams);
				((LinearLayout) jobContainer.getChildAt(jobContainer.getChildCount() - 1)).addView(jobContent);
				// An odd total leaves the last row with one cell, so an invisible filler with the
				// same weight keeps that cell at half width. With 3 jobs, the second row holds job
				// 2 and the filler.
				if (jobItems.size() == i + 1 && jobItems.size() % 2 == 1) {
					TextView hint = new TextView(this);
					hint.setLayoutParams(layoutParams);
					hint.setTag("more");
					hint.setVisibility(View.INVISIBLE);
					((LinearLayout) jobContainer.getChildAt(jobContainer.getChildCount() - 1)).addView(hint);
				}
				// The listener gets the job's index into jobItems.
				jobContent.setOnClickListener(new JobItemClickListener7(this,i));
			}
		}
		// Set even when the other-stores block is hidden.
		merchantLayout.setOnClickListener(new AllMerchantClickListener(this));
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.tv_navigate_title);
		brandLogoView = (ImageView) findViewById(R.id.iv_navigate_back);
		brandLogoView.setVisibility(View.VISIBLE);
		// brandLogoView is the navigation back arrow here, and tapping it closes the screen.
		brandLogoView.setOnClickListener(new MerchantActivityFinishListener(this));
		titleView.setText("门店");
		photoPager = (ViewPager) findViewById(R.id.vp_brand_photo);
		try {
			Field mScroller;
			// Swaps ViewPager's private mScroller for a MyScroller with an accelerating
			// interpolator, which changes how page changes animate. If reflection fails, the
			// default scroller stays and the error is only printed.
			mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			MyScroller scroller = new MyScroller(this, new AccelerateInterpolator());
			mScroller.set(photoPager, scroller);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		int screenWidth = ScreenInfo.getScreenInfo(this).widthPixels;
		// The banner is two thirds as tall as the screen is wide, so a width of 1080 pixels gives
		// a height of 720.
		double screenHeight = ((double) screenWidth) * 2.00 / 3.00;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) screenHeight);
		photoPager.setLayoutParams(params);
		phoneIconView = (ImageView) findViewById(R.id.iv_brand_detail_phone);
		commentAvatarView = (ImageView) findViewById(R.id.iv_brand_detail_comment_avatar);
		backButton = (ImageView) findViewById(R.id.iv_brand_detail_back);
		shareButton = (ImageView) findViewById(R.id.iv_brand_detail_star);
		favoriteButton = (ImageView) findViewById(R.id.iv_brand_detail_star1);
		moreButton = (ImageView) findViewById(R.id.iv_brand_detail_menu);
		merchantNameText = (TextView) findViewById(R.id.tv_brand_detail_merchant_name);
		addressText = (TextView) findViewById(R.id.tv_brand_detail_brand_address);
		jobCountText = (TextView) findViewById(R.id.tv_brand_detail_jobs_count);
		commentCountText = (TextView) findViewById(R.id.tv_brand_detail_comments_count);
		phoneText = (TextView) findViewById(R.id.tv_brand_detail_merchant_phone);
		commentUserText = (TextView) findViewById(R.id.tv_job_detail_true_name);
		commentTimeText = (TextView) findViewById(R.id.tv_brand_detail_comment_time);
		commentContentText = (TextView) findViewById(R.id.tv_brand_detail_comment_content);
		viewAllCommentsText = (TextView) findViewById(R.id.tv_brand_detail_view_comments);
		merchantCountText = (TextView) findViewById(R.id.tv_brand_detail_brands_count);
		offlineText = (TextView) findViewById(R.id.tv_action_name);
		actionButton = (BootstrapButton) findViewById(R.id.btn_action_click);
		// The empty layout shows only its offline message, and its action button is hidden.
		actionButton.setVisibility(View.GONE);
		offlineText.setText("该门店已下架");

		jobContainer = (LinearLayout) findViewById(R.id.ll_brand_detail_job_container);
		commentLayout = (RelativeLayout) findViewById(R.id.rl_brand_detail_comment_layout);
		commentLayout.setOnClickListener(new EvaluateListClickListener2(this));
		merchantLayout = (RelativeLayout) findViewById(R.id.rl_brand_detail_other_merchant_layout);
		jobLayout = (RelativeLayout) findViewById(R.id.rl_brand_detail_job_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty_layout);
		scrollView = (ScrollView) findViewById(R.id.sv_brand_detail_content_layout);
		dotView1 = (ImageView) findViewById(R.id.iv_indicator_page_1);
		dotView2 = (ImageView) findViewById(R.id.iv_indicator_page_2);
		dotView3 = (ImageView) findViewById(R.id.iv_indicator_page_3);
		dotView4 = (ImageView) findViewById(R.id.iv_indicator_page_4);
		dotView5 = (ImageView) findViewById(R.id.iv_indicator_page_5);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_brand_detail_new_new);
	}

	/**
	 * On the first call, made after adInfos is filled, finds the indicator row and adds one dot
	 * per photo with 2 dp side margins, focusing the dot at currentPage. Later calls only swap the
	 * focused and unfocused drawables on those dots, so they expect the dot count to match
	 * adInfos. With three photos and page 1, the dots read unfocused, focused, unfocused.
	 */
	private void updateIndicator(int currentPage) {
		if (indicatorLayout == null) {
			indicatorLayout = (LinearLayout) findViewById(R.id.ll_banner_indicator);
			for (int i = 0; i < adInfos.size(); i++) {
				ImageView imageView = new ImageView(this);
				if (i == currentPage) {
					imageView.setImageResource(R.drawable.shape_journey_focused);
				} else {
					imageView.setImageResource(R.drawable.shape_journey_unfocused);
				}
				LinearLayout.LayoutParams imagelayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				imagelayoutparams.leftMargin = Common.dip2px(this, 2);
				imagelayoutparams.rightMargin = Common.dip2px(this, 2);
				imageView.setLayoutParams(imagelayoutparams);
				indicatorLayout.addView(imageView);
			}
		} else {
			for (int i = 0; i < adInfos.size(); i++) {
				if (i == currentPage) {
					((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.shape_journey_focused);
				} else {
					((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.shape_journey_unfocused);
				}
			}
		}

	}

	/**
	 * Every call clears loading. A pending request is consumed once and posts a single rotate
	 * message after one second.
	 */
	private void scheduleAutoScroll() {
		loading = false;
		if (pendingAutoScroll) {
			pendingAutoScroll = false;
			autoScrollHandler.sendEmptyMessageDelayed(0, 1000);
		}
	}

	/**
	 * Set only through this wrapper, and cleared by scheduleAutoScroll.
	 */
	public static void markLoading(MerchantDetailActivityNew activity) {
		activity.loading = true;
	}
}
