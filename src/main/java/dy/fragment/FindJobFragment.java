/*
 * Builds the part-time job home page: a header with title, subtitle and wage note, an industry
 * grid, a banner image, a grid of icon entries and a list of nearby merchants, all filled from one
 * FindJobResp. When the activity is created, a cached response is drawn at once if one exists;
 * otherwise the index request is posted with the stored city and coordinates and answered by
 * indexHandler. The handler and listener classes are built with this fragment and reach its
 * private state through the static getters, setters and render methods such as setJobData,
 * refreshJobData, renderIconGrid and renderNearMerchants. The views exist only after onCreateView,
 * so every render method must run after it. The city id and name live both in shared preferences
 * and in fields, and a city picked on another screen triggers a fresh index request.
 */
package dy.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.autoviewpager.AutoScrollPoster;
import dy.bean.BaseBean;
import dy.bean.FindJobIconItem;
import dy.bean.FindJobResp;
import dy.bean.GetRedPackResp;
import dy.bean.MerchantListDetailItem;
import dy.bean.MessageCountResp;
import dy.bean.WorkIndexResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.CurrentBottomState_DY;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.MyGridView;
import dy.view.VerticalScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.FindJobCacheHandler;
import unnamed.SearchJobClickListener;
import unnamed.HotCityClickListener;
import unnamed.LuckyMoneyClickListener;
import unnamed.ResumeClickListener;
import unnamed.CloseBannerClickListener;
import unnamed.FindJobTouchListener;
import unnamed.IconItemClickListener;
import unnamed.RedPackHandler;
import unnamed.TipBannerHandler;
import unnamed.MessageCountHandler3;
import unnamed.CategoryLoadRunnable;
import unnamed.BannerClickListener;
import unnamed.OneKeyJobClickListener;
import unnamed.MapClickListener;
import unnamed.SearchJobEntryClickListener;
import unnamed.MerchantListAdapter3;
import unnamed.FindJobIconAdapter;

/**
 * 找兼职 首页（有城市、分类、特殊标注、分页、广告）
 */
public class FindJobFragment extends SuperFragment {
	
	private TextView titleText;//页面标题
	private String pageTitle;//页面标题的对应字符串
	private ImageView backIcon;//返回按钮
	private VerticalScrollView scrollView;
	private RelativeLayout overlayLeft;//用来做顶部渐变的
	private RelativeLayout overlayRight;//用来做顶部渐变的
	private TextView titleLabel;//页面的大标题（仿苹果首页，随滑动渐显）
	private TextView subtitleText;//页面标题副标题
	private TextView moreText;//附近商户的更多
	private TextView moreLink;//快递面试的更多
	private TextView recommendText;//加载图片提示文字
	private TextView hotJobText;//热门兼职
	private TextView newJobText;//最新兼职
	private TextView cityText;//定位城市
	private TextView statusText;//选择城市输入框
	private LinearLayout cityLayout;//选择城市容器
	private TextView dataMsgText;//工资介绍

	private MyGridView industryGrid;//行业分类列表

	private RelativeLayout emptyNearLayout;//更多父容器
	private ListView nearMerchantList;//商户
	private MerchantListAdapter3 nearMerchantAdapter;//商户适配器

	/**
	 * Last index response, from the cache or the network; populateViews dereferences jobData.list,
	 * so it must be set before that runs.
	 */
	private FindJobResp jobData;//首页返回数据
	private List<MerchantListDetailItem> nearMerchants;//附近商户
	/**
	 * List bound to nearMerchantAdapter; renderNearMerchants empties and refills this same object,
	 * so the adapter never has to be replaced.
	 */
	private List<MerchantListDetailItem> nearMerchantsShown;//
	
	private LayoutInflater layoutInflater;//布局加载器

	/**
	 * Only written and read through the static setCurrentPage/getCurrentPage pair.
	 */
	private int currentPage;//当前页数
	
	private List<String> imageUrls = new ArrayList<String>();// 引导图片资源
	private List<ImageView> imageViews = new ArrayList<ImageView>();// 滑动的图片集合
	
	/**
	 * Kept in step with the selectCityId/selectCityName preferences: defaults are applied in
	 * onCreateView and onActivityCreated, and both are replaced by a city-pick result.
	 */
	private String cityId;//城市id
	private String cityName;//城市名称
	
	/**
	 * Reset to 0 when a new city is chosen in onActivityResult.
	 */
	private int pageOffset = 0;

	private RelativeLayout searchBar;//快速搜索父容器
	
	private LinearLayout iconContainer;//动态置顶按钮容器
	private FindJobIconAdapter industryAdapter;
	
	private DisplayImageOptions iconImageOptions;//图片加载配置
	private DisplayImageOptions defaultImageOptions;//默认配置
	private DisplayImageOptions roundedImageOptions;//默认配置

	private RelativeLayout topSection;
	private AutoScrollPoster autoScrollPoster;
	private RelativeLayout resumeLayout;
	private ImageView adImage;
	private RelativeLayout bannerLayout;
	private RelativeLayout publishLayout;
	private ImageView messageIcon;
	
	 
	/**
	 * Each handler is built with this fragment so it can call back into the static methods below;
	 * indexHandler answers both the findJobIndex and the workIndex requests.
	 */
	private Handler indexHandler = new FindJobCacheHandler(this);
	private Handler redPackHandler = new RedPackHandler(this);
	
	private Handler userInfoHandler = new TipBannerHandler(this);
	private Handler messageCountHandler = new MessageCountHandler3(this);

	//刷新绑定页面
	private void populateViews(){
		// Reads only jobData.list: title, subtitle, wage note, industry grid and first ad image. A
		// new FindJobIconAdapter is made on every call, so the grid always shows the latest
		// industryList.
		titleText.setText(jobData.list.app_title);
		subtitleText.setText(jobData.list.app_subtitle);
		dataMsgText.setText(jobData.list.app_datamsg);
		
		industryAdapter = new FindJobIconAdapter(this, context, jobData.list.industryList);
		industryGrid.setAdapter(industryAdapter);
		
		// Only the first entry of adimageList is shown; a null or empty list leaves adImage with
		// whatever it showed before.
		if (jobData.list.adimageList != null && !jobData.list.adimageList.isEmpty()) {
			imageLoader.displayImage(jobData.list.adimageList.get(0).ad_image, adImage,defaultImageOptions);
		}
		
		// A Handler built without a looper argument binds to the calling thread's looper, so
		// CategoryLoadRunnable runs on that thread about 100 ms later, after this method has
		// returned.
		new Handler().postDelayed(new CategoryLoadRunnable(this),
				100);
	}
	
    /**
     * Marks the fragment user-visible and puts one fixed key/value pair into the bundle, so the
     * saved state always holds at least one entry before the superclass saves its own.
     */
    @Override
    public void onSaveInstanceState(Bundle oustate){
    	this.setUserVisibleHint(true);
        String workaround="WORKAROUND_FOR_BUG_19917_VALUE";
        oustate.putString("WORKAROUND_FOR_BUG_19917_KEY", workaround);
        super.onSaveInstanceState(oustate);
    }
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Passes 2 as the bottom-bar state for this page; FoundFragment passes 1.
		CurrentBottomState_DY.changeBottomButtonsState_DY(activity, 2);
		
		// The icon and default options are built the same way: the placeholder drawable while
		// loading, for an empty URI and on failure, with memory and disk caching. cacheOnDisc is
		// the deprecated spelling, hence the suppressed warning.
		iconImageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.defaultpic)
				.showImageForEmptyUri(R.drawable.defaultpic)
				.showImageOnFail(R.drawable.defaultpic).cacheInMemory(true)
				.cacheOnDisc(true).build();
		
        // 如果显示的图片是后台下载的，建议配置cacheInMemory(true).cacheOnDisk(true) 注：后台线程载入过程中判断是否打开所显示图片的imageview容器已被复用，以决定是否取消载入
        defaultImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.defaultpic)
                .showImageForEmptyUri(R.drawable.defaultpic)
                .showImageOnFail(R.drawable.defaultpic)

                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        
        // Same placeholders and caching, plus corners rounded with a radius of 10 pixels and EXIF
        // orientation applied when decoding.
        roundedImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.defaultpic)
                .showImageForEmptyUri(R.drawable.defaultpic)
                .displayer(new RoundedBitmapDisplayer(10))
                .considerExifParams(true)
                .showImageOnFail(R.drawable.defaultpic)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
	}
	
	/**
	 * These static accessors let the handler and listener classes, which are built with this
	 * fragment, read its private views and state.
	 */
	public static RelativeLayout getSearchBar(FindJobFragment findJobFragment) {
		return findJobFragment.searchBar;
	}

	public static int getCurrentPage(FindJobFragment findJobFragment) {
		return findJobFragment.currentPage;
	}
	
	public static String getCityId(FindJobFragment findJobFragment) {
		return findJobFragment.cityId;
	}
	
	public static String getCityName(FindJobFragment findJobFragment) {
		return findJobFragment.cityName;
	}

	public static RelativeLayout getOverlayLeft(FindJobFragment findJobFragment) {
		return findJobFragment.overlayLeft;
	}

	public static String getPageTitle(FindJobFragment findJobFragment) {
		return findJobFragment.pageTitle;
	}
	
	public static TextView getTitleLabel(FindJobFragment findJobFragment) {
		return findJobFragment.titleLabel;
	}
	
	public static ImageView getBackIcon(FindJobFragment findJobFragment) {
		return findJobFragment.backIcon;
	}
	
	public static RelativeLayout getOverlayRight(FindJobFragment findJobFragment) {
		return findJobFragment.overlayRight;
	}
	
	public static TextView getStatusText(FindJobFragment findJobFragment) {
		return findJobFragment.statusText;
	}
	
	public static DisplayImageOptions getDefaultImageOptions(FindJobFragment findJobFragment) {
		return findJobFragment.defaultImageOptions;
	}
	
	@Override
	public void onHiddenChanged(boolean arg) {
		super.onHiddenChanged(arg);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflater is kept for later use, and the page title comes from resources rather than
		// from the response.
		view = inflater.inflate(R.layout.ac_findjob, container, false);
		layoutInflater = inflater;
		pageTitle = getString(R.string.finjob_titletext);

		// Missing preference values fall back to a fixed default id and name, which are also
		// written back, so later reads such as the one in onActivityCreated find them set.
		cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");
		cityName = SharedPreferenceUtil.getInfoString(context, "selectCityName");
		
		if(TextUtils.isEmpty(cityId)){
			cityId = "10000";
			SharedPreferenceUtil.putInfoString(context, "selectCityId", cityId);
		}
		if(TextUtils.isEmpty(cityName)){
			cityName = "北京";
			SharedPreferenceUtil.putInfoString(context, "selectCityName", cityName);
		}
		
		titleText = (TextView) view.findViewById(R.id.appTitle);// 标题
		titleText.getPaint().setFakeBoldText(true); 
		scrollView = (VerticalScrollView) view.findViewById(R.id.findJobScroll);
		
		overlayLeft = (RelativeLayout) view.findViewById(R.id.overlayLeft);
		overlayRight = (RelativeLayout) view.findViewById(R.id.overlayRight);
		
		titleLabel = (TextView) view.findViewById(R.id.titletext);
		backIcon = (ImageView) view.findViewById(R.id.backIcon);
		backIcon.setImageResource(R.drawable.icon_home_reverse);
		subtitleText = (TextView) view.findViewById(R.id.subtitleText);// 副标题
		
		moreText = (TextView) view.findViewById(R.id.moreText);// 附近商家详情
		hotJobText = (TextView) view.findViewById(R.id.hotJob);// 热门兼职
		newJobText = (TextView) view.findViewById(R.id.newJob);// 最新兼职
		recommendText = (TextView) view.findViewById(R.id.recommendText);// 加载图片提示文字
		cityText = (TextView) view.findViewById(R.id.cityText);// 定位城市
		cityLayout = (LinearLayout) view.findViewById(R.id.cityLayout);// 定位城市
		dataMsgText = (TextView) view.findViewById(R.id.dataMsg);// 工资介绍

		industryGrid = (MyGridView) view.findViewById(R.id.industryGrid);// 行业分类横向列表

		// 快递面试
		resumeLayout = (RelativeLayout) view.findViewById(R.id.layResume);
		
		adImage = (ImageView) view.findViewById(R.id.adImages);
		bannerLayout = (RelativeLayout) view.findViewById(R.id.bannerLayout);
		publishLayout = (RelativeLayout) view.findViewById(R.id.layPublish);
		
		emptyNearLayout = (RelativeLayout) view.findViewById(R.id.emptyNearList);
		iconContainer = (LinearLayout) view.findViewById(R.id.iconContainer);// 动态置顶按钮容器
		nearMerchantList = (ListView) view.findViewById(R.id.nearMerchantList);// 商家
		
		topSection = (RelativeLayout) view.findViewById(R.id.topSection);
		autoScrollPoster = (AutoScrollPoster) view.findViewById(R.id.topHashScroll);
		// The top section and banner image are each one third of the screen width tall; for
		// example, 1080 pixels wide gives (int)(1080.0 / 3.0) = 360 pixels. These are LinearLayout
		// params, so both views are expected to sit in a LinearLayout parent.
		int ph = (int) ((1.0 * ScreenInfo.getScreenInfo(activity).widthPixels) / 3.0);
		topSection.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ph));
		adImage.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ph));

		// Each listener is built with this fragment so it can reach views and state through the
		// static accessors.
		adImage.setOnClickListener(new BannerClickListener(this));
		resumeLayout.setOnClickListener(new OneKeyJobClickListener(this));
		publishLayout.setOnClickListener(new MapClickListener(this));
		
		backIcon.setOnClickListener(new SearchJobEntryClickListener(this));

		cityLayout.setOnClickListener(new SearchJobClickListener(this));
		cityText.setOnClickListener(new HotCityClickListener(this));
		moreText.setOnClickListener(new LuckyMoneyClickListener(this));// 附近商户更多
		
		// setAlpha exists only from API 11; here only levels above 11 start the two top overlays
		// fully transparent.
		if (Build.VERSION.SDK_INT > 11) {
			overlayLeft.setAlpha(0);
			overlayRight.setAlpha(0);
		}
		
		moreLink = (TextView) view.findViewById(R.id.moreLink);// 快递面试更多
		// setFlags replaces every flag on the paint with this value, so anti-aliasing has to be
		// switched on again afterwards; swapping the two calls would lose it.
		moreLink.getPaint().setFlags(8);
		moreLink.getPaint().setAntiAlias(true);// 抗锯齿
		moreLink.setOnClickListener(new ResumeClickListener(this));

		searchBar = (RelativeLayout) view.findViewById(R.id.searchBar);
		statusText = (TextView) view.findViewById(R.id.statusText);
		
		messageIcon = (ImageView) view.findViewById(R.id.messageIcon);
		messageIcon.setOnClickListener(new CloseBannerClickListener(this));

		// The unread-message count is requested once per view creation, with no parameters and no
		// progress dialog; the result goes to messageCountHandler.
		LinkedHashMap<String, String> m = new LinkedHashMap<String, String>();
		CommonController.getInstance().postNoProgressDialog(
				"http://api.recruit.example/FastRecruit/getUnreadMsgCountDY", m, getActivity(),
				messageCountHandler, MessageCountResp.class);

		// The touch listener gets this fragment, so it can reach the title and overlay views
		// through the getters above.
		scrollView.setOnTouchListener(new FindJobTouchListener(this));// 找兼职滑动
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Both requests run on every resume, with empty parameters and no progress dialog: one
		// refreshes red-pack data and one checks whether the user profile is complete. They are
		// answered by redPackHandler and userInfoHandler.
		CommonController.getInstance().postNoProgressDialog(
				"http://api.recruit.example/FastRecruit/refreshRedPackV1",
				new LinkedHashMap<String, String>(), context, redPackHandler, GetRedPackResp.class);
		CommonController.getInstance().postNoProgressDialog(
				"http://api.recruit.example/FastRecruit/checkUserInfoIsPerfect",
				new LinkedHashMap<String, String>(), context, userInfoHandler, BaseBean.class);

		// The map SDK is initialised with the application context on every resume, not only once.
		SDKInitializer.initialize(getActivity().getApplication());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// 请求网络
		// 兼职首页
		cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");
		cityName = SharedPreferenceUtil.getInfoString(context, "selectCityName");
		// Same defaults as in onCreateView, but not written back, because onCreateView runs first
		// and has already stored them.
		if(TextUtils.isEmpty(cityId)){
			cityId = "10000";
		}
		if(TextUtils.isEmpty(cityName)){
			cityName = "北京";
		}
		
		// A cached response under this key skips the network, and populateViews draws it at once.
		// Otherwise the index request carries the city id, city name and stored coordinates.
		jobData = (FindJobResp) mCache.getAsObject("findjobrespV7");// 数据缓存
		Log.i("aab","is");
		if(jobData == null){
			// map is inherited and reused across requests, so these entries stay in it for later
			// posts, including the workIndex request in onActivityResult.
			map.put("city_id", cityId);
			map.put("city_name", cityName);
			
			// Missing coordinates are sent as the string 0.0 rather than left out.
			String la = SharedPreferenceUtil.getInfoString(context, "curLat");
			if(TextUtils.isEmpty(la)){
				la = "0.0";
			}
			String lo = SharedPreferenceUtil.getInfoString(context, "curLng");
			if(TextUtils.isEmpty(lo)){
				lo = "0.0";
			}
			
			map.put("user_lat", la);
			map.put("user_lng", lo);
			CommonController.getInstance().post(
					"http://api.recruit.example/FastRecruit/findJobIndex",// 兼职首页
					map,
					context,
					indexHandler,
					FindJobResp.class);// 快速兼职首页
		}else{			
			Log.i("aab","mcache");
			populateViews();
		}
	}
	
	/**
	 * activity的回调函数
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result codes 21 and 22 are handled; any other code is ignored after the superclass
		// call.
		if (resultCode == 21) {// 快速面试
			// 请求面试信息
			CommonController.getInstance().post(
					"http://api.recruit.example/User/workIndex", map,
					context, indexHandler, WorkIndexResp.class);
		} else if (resultCode == 22) {// 选城市
			// For code 22 the paging offset is reset first, even when the returned name is empty
			// and nothing else changes.
			pageOffset = 0;
			cityName = data.getStringExtra("selectCityName");
			cityId = data.getStringExtra("selectCityId");
			// An empty name stops here, with nothing saved and no request sent. Otherwise every
			// occurrence of 市 is removed (北京市 becomes 北京), and the stripped name and returned id
			// are saved before the new index request.
			if (!TextUtils.isEmpty(cityName)) {
				cityName = cityName.replace("市", "");
				SharedPreferenceUtil.putInfoString(context, "selectCityName", cityName);
				SharedPreferenceUtil.putInfoString(context, "selectCityId", cityId);
				cityText.setText(cityName);
				
				// Only the city keys are overwritten; user_lat and user_lng stay in the shared map
				// if an earlier request set them.
				map.put("city_id", cityId);
				map.put("city_name", cityName);
				
				CommonController.getInstance().post(
						"http://api.recruit.example/FastRecruit/findJobIndex",// 兼职首页
						map,
						context,
						indexHandler,
						FindJobResp.class);
			}
		}
	}

	/**
	 * Lets outside classes redraw the header from the current jobData.
	 */
	public static void refreshJobData(FindJobFragment findJobFragment) {
		findJobFragment.populateViews();
	}
	
	public static FindJobResp getJobData(FindJobFragment findJobFragment) {
		return findJobFragment.jobData;
	}
	
	/**
	 * Returns the value it stores, so a caller can assign and use it in one expression;
	 * setCurrentPage works the same way.
	 */
	public static FindJobResp setJobData(FindJobFragment findJobFragment,FindJobResp jobdata) {
		findJobFragment.jobData = jobdata;
		return jobdata;
	}
	

	public static int setCurrentPage(FindJobFragment findJobFragment,int page) {
		findJobFragment.currentPage = page;
		return page;
	}
	
	public static TextView getRecommendText(FindJobFragment findJobFragment) {
		return findJobFragment.recommendText;
	}

	// 渲染图标
	public static void renderIconGrid(FindJobFragment fragment,List<FindJobIconItem> iconList) {
		// Rebuilds the grid from scratch in rows of four, each item weighted 1 so the cells share
		// the row width equally. An empty list leaves the container empty.
		fragment.iconContainer.removeAllViews();
		for (int i = 0; i < iconList.size(); i++) {
			// A new row starts at every fourth index, and each item is added to the container's
			// last child, which is the row just begun. Rows after the first get a 10 dp top
			// margin.
			if (i % 4 == 0) {
				LinearLayout row = new LinearLayout(fragment.activity);
				row.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				if (i != 0) {
					layoutParam.topMargin = Common.dip2px(fragment.context, 10);
				}
				row.setLayoutParams(layoutParam);
				fragment.iconContainer.addView(row);
			}
			//初始化组件
			LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParam2.weight = 1;
			View view = fragment.activity.getLayoutInflater().inflate(
					R.layout.ad_fastjob_item, null);
			TextView title = (TextView) view.findViewById(R.id.title);
			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			title.setText(iconList.get(i).group_title);
			fragment.imageLoader.displayImage(iconList.get(i).url, icon,fragment.iconImageOptions);
			view.setLayoutParams(layoutParam2);

			((LinearLayout) fragment.iconContainer.getChildAt(fragment.iconContainer.getChildCount() - 1)).addView(view);
			// After the last item, the row is padded with invisible views tagged more, so a short
			// last row keeps four equal cells. For example, 6 icons give rows at i = 0 and i = 4
			// and a remainder of 6 % 4 = 2, so two placeholders are added; a remainder of 0 adds
			// none.
			if (iconList.size() == i + 1) {
				// 最后一行用不可见的占位补齐到4个
				int remainder = iconList.size() % 4;
				if(remainder == 1){
					TextView text = new TextView(fragment.activity);
					text.setLayoutParams(layoutParam2);
					text.setTag("more");
					text.setVisibility(View.INVISIBLE);
					TextView text2 = new TextView(fragment.activity);
					text2.setLayoutParams(layoutParam2);
					text2.setTag("more");
					text2.setVisibility(View.INVISIBLE);
					TextView text3 = new TextView(fragment.activity);
					text3.setLayoutParams(layoutParam2);
					text3.setTag("more");
					text3.setVisibility(View.INVISIBLE);
					((LinearLayout) fragment.iconContainer.getChildAt(fragment.iconContainer.getChildCount() - 1)).addView(text);
					((LinearLayout) fragment.iconContainer.getChildAt(fragment.iconContainer.getChildCount() - 1)).addView(text2);
					((LinearLayout) fragment.iconContainer.getChildAt(fragment.iconContainer.getChildCount() - 1)).addView(text3);
				}else if(remainder == 2){
					TextView text2 = new TextView(fragment.activity);
					text2.setLayoutParams(layoutParam2);
					text2.setTag("more");
					text2.setVisibility(View.INVISIBLE);
					TextView text3 = new TextView(fragment.activity);
					text3.setLayoutParams(layoutParam2);
					text3.setTag("more");
					text3.setVisibility(View.INVISIBLE);
					((LinearLayout) fragment.iconContainer.getChildAt(fragment.iconContainer.getChildCount() - 1)).addView(text2);
					((LinearLayout) fragment.iconContainer.getChildAt(fragment.iconContainer.getChildCount() - 1)).addView(text3);
				}else if(remainder == 3){
					TextView text3 = new TextView(fragment.activity);
					text3.setLayoutParams(layoutParam2);
					text3.setTag("more");
					text3.setVisibility(View.INVISIBLE);
					((LinearLayout) fragment.iconContainer.getChildAt(fragment.iconContainer.getChildCount() - 1)).addView(text3);
				}
			}
			//添加监听
			FindJobIconItem item = iconList.get(i);
			// The listener gets the whole list, the index and the item itself.
			view.setOnClickListener(new IconItemClickListener(fragment,iconList, i,item));
		}
	}

	// 渲染附近商户
	public static void renderNearMerchants(FindJobFragment fragment,FindJobResp data) {
			// Both lists are created lazily on the first call, and nearMerchantsShown remains the
			// same object afterwards.
			if (fragment.nearMerchants == null) {
				fragment.nearMerchants = new ArrayList<MerchantListDetailItem>();
			}
			if (fragment.nearMerchantsShown == null) {
				fragment.nearMerchantsShown = new ArrayList<MerchantListDetailItem>();
			}
			fragment.nearMerchantsShown.clear();
			// This empties the list object held from the previous call; the field is then pointed
			// at the new response's list, which may be null.
			fragment.nearMerchants.clear();
			fragment.nearMerchants = data.list.NearMerchantList;
			if (fragment.nearMerchants != null && fragment.nearMerchants.size() > 0) {
				// The adapter is created once and stays bound to nearMerchantsShown. New items are
				// added to that list after it has been emptied above.
				if (fragment.nearMerchantAdapter == null) {
					fragment.nearMerchantAdapter = new MerchantListAdapter3(fragment, fragment.context,
							fragment.nearMerchantsShown);
					fragment.nearMerchantList.setAdapter(fragment.nearMerchantAdapter);
				}
				// Items are copied into the adapter's list before the height helper is called, so
				// the helper runs on the filled list.
				fragment.nearMerchantsShown.addAll(fragment.nearMerchants);
				Utility.setListViewHeightBasedOnChildren(fragment.nearMerchantList);
			}
			// The list and its "more" container are shown or hidden together, based on the
			// merchants of this response.
			if (fragment.nearMerchantsShown.size() > 0) {
				// 有数据
				fragment.nearMerchantList.setVisibility(View.VISIBLE);
				fragment.emptyNearLayout.setVisibility(View.VISIBLE);
			} else {
				// 没数据
				fragment.nearMerchantList.setVisibility(View.GONE);
				fragment.emptyNearLayout.setVisibility(View.GONE);
			}
	}

	public static TextView getHotJobText(FindJobFragment findJobFragment) {
		return findJobFragment.hotJobText;
	}

	public static TextView getMoreText(FindJobFragment findJobFragment) {
		return findJobFragment.moreText;
	}

	public static TextView getNewJobText(FindJobFragment findJobFragment) {
		return findJobFragment.newJobText;
	}

}
