/*
 * Shows a paged list of merchants (stores) for the selected city and opens a bottom popup with one
 * merchant's details. Every request goes through the shared `map`: onCreate puts in the city and
 * coordinates, and loadMerchants adds the paging, area, group, industry and sort values before
 * posting to the list endpoint. Responses come back through merchantHandler and are merged into
 * displayedItems by onMerchantListLoaded, which tracks pageIndex and pageCount and appends a
 * placeholder row while more pages remain. Three filter popups (area, position, sort) and the
 * detail popup are built once and reused. The many static accessors give code outside the class
 * read and write access to the private state.
 */
package dy.job;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.adapter.CategorySelectAdapter;
import dy.bean.CategoryBean;
import dy.bean.JobListItem;
import dy.bean.MerchantListDetailItem;
import dy.bean.MerchantListResp;
import dy.bean.MerchantPositionListDetailItem;
import dy.bean.MerchantPositionListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.FooterListViewWithoutBackground;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaAdapter;
import unnamed.BackClickListener10;
import unnamed.CategoryAdapter2;
import unnamed.CategoryListRequestTask;
import unnamed.CategorySelectListener2;
import unnamed.ChatCheckClickListener2;
import unnamed.CheckChatHandler6;
import unnamed.CityDistrictAdapter2;
import unnamed.FirstFilterDismissListener2;
import unnamed.FirstFilterOpenListener;
import unnamed.IndustryAdapter2;
import unnamed.JobDetailItemClickListener;
import unnamed.JobDetailItemCopyClickListener;
import unnamed.LocationStartTask;
import unnamed.MerchantDetailClickListener4;
import unnamed.MerchantListAdapter5;
import unnamed.MerchantListHandler5;
import unnamed.MerchantPositionHandler;
import unnamed.PopupDismissTouchListener2;
import unnamed.RefreshListener;
import unnamed.ScrollTouchListener4;
import unnamed.SearchJobClickListener3;
import unnamed.SecondFilterDismissListener2;
import unnamed.SecondFilterOpenListener;
import unnamed.ThirdFilterDismissListener2;
import unnamed.ThirdFilterOpenListener;
import unnamed.ToggleClickListener;

public class MerchantListActivity extends BaseActivity {

	/**
	 * Paged merchant list; onMerchantListLoaded assigns its adapter the first time a response
	 * arrives.
	 */
	private FooterListViewWithoutBackground merchantListView;

	private TextView positionFilterText;
	private TextView areaFilterText;

	private TextView titleText;
	private TextView areaArrowText;
	private TextView sortText;

	/**
	 * Position and sub-position lists live in positionPopup; the area and sort lists live in
	 * areaPopup, since both popups inflate the same two-list layout.
	 */
	private ListView positionListView;
	private ListView subPositionListView;
	private ListView areaListView;
	private ListView sortListView;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton emptyButton;

	private RelativeLayout areaFilterLayout;
	private RelativeLayout positionFilterLayout;
	private RelativeLayout sortFilterLayout;

	private ImageView backButton;
	private ImageView filterArrowImage;
	private View filterMaskView;
	private PopupWindow positionPopup;
	private PopupWindow areaPopup;
	private PopupWindow sortPopup;
	/**
	 * Screen width in pixels; used as both width and height of the area and position popups.
	 */
	private int screenWidth;
	/**
	 * Written three times in init, so it ends up holding positionPopup's width, which equals
	 * screenWidth.
	 */
	private int popupWidth;

	// 选取的地址的id
	private String areaId;
	private String industryId;
	/**
	 * Taken from the launching intent's "id" extra and sent as group_id on each list request.
	 */
	private String groupId;
	private String districtId;
	// 选取的职位id
	private String positionId;
	// 选取的职位name
	private String positionName;
	// 选取的城市name
	private String selectedCityName;

	private String categoryName = "岗位";
	private String nearbyLabel = "附近";
	/**
	 * Must match one of the ids of the two sort options built in init.
	 */
	private String orderType = "1";// 1为距离从近到远，2为默认
	/**
	 * Next page number to request; reset to 1 by resetFilters and advanced inside
	 * onMerchantListLoaded.
	 */
	private int pageIndex = 1;
	/**
	 * Total page count; 0 means it has not been read yet, so onMerchantListLoaded copies it from
	 * the next response that has results.
	 */
	private int pageCount = 0;
	private String cityName = "北京";

	private String areaName = "区域";

	/**
	 * Open flags for the three filter popups; resetFilters clears all of them, and the static
	 * accessors let other code set and read them.
	 */
	private boolean areaFilterOpen = false;
	private boolean positionFilterOpen = false;
	private boolean sortFilterOpen = false;

	private PopupWindow locationPopup;

	private RelativeLayout rootLayout;
	/**
	 * Set back to 0 each time the detail popup is shown; read through getScrollY.
	 */
	private int detailScrollY = 0;
	/**
	 * Starts at -200 and is changed only through setScrollOffset.
	 */
	private int scrollOffset = -200;

	private TextView detailButton;
	private RelativeLayout descriptionLayout;
	private TextView descriptionText;
	private CircleImageView logoView;
	private TextView nameText;
	private TextView companyText;
	private LinearLayout photosContainer;
	private LinearLayout jobsContainer;
	private LinearLayout typesContainer;
	private TextView photosEmptyText;

	private SwipeRefreshLayout refreshLayout;

	/**
	 * Shared image loader used for the merchant logo and the photo thumbnails.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();
	private View locationPopupView;

	private boolean firstLoad = true;
	/**
	 * When true, loadMerchants posts without a progress dialog and without passing pageIndex to
	 * the controller.
	 */
	private boolean silentLoad = false;
	/**
	 * Set by resetFilters and stays true until clearResetPending is called.
	 */
	private boolean resetPending = false;

	/**
	 * Loaded from mCache in onResume, or an empty list when the cache has nothing.
	 */
	private List<JobListItem> jobListItems;
	/**
	 * Merchants from the latest response only; replaced on each load.
	 */
	private List<MerchantListDetailItem> merchantItems;
	/**
	 * Everything the list shows: all pages loaded so far, plus a trailing placeholder with a null
	 * merchant_id while more pages remain.
	 */
	private List<MerchantListDetailItem> displayedItems;
	private MerchantListResp merchantListResp;
	private DisplayImageOptions displayOptions;
	private DisplayImageOptions roundDisplayOptions;
	private MerchantListDetailItem selectedMerchant;
	private MerchantListAdapter5 merchantAdapter;

	private CityDistrictListResp cityDistrictResp;
	private CityDistrictAdapter2 areaListAdapterHolder;
	private IndustryAdapter2 subAreaListAdapterHolder;
	private List<AreaListItem> areaItems;

	private CategoryAdapter2 categoryListAdapterHolder;
	private MerchantPositionListResp positionListResp;
	private AreaAdapter positionListAdapterHolder;
	private List<MerchantPositionListDetailItem> positionItems;

	/**
	 * Width in pixels minus 20dp, set in onCreate; the starting 640 applies only until then.
	 */
	private int photoSize = 640;
	/**
	 * Full screen width and one fifth of it, set in onCreate.
	 */
	private int photoWidth = 100;
	private int photoHeight = 100;

	/**
	 * Location client and the listener that writes the device coordinates into shared preferences.
	 */
	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = new MyLocationListener();

	/**
	 * Handlers for the merchant list, the position list and the chat check; each holds this
	 * activity.
	 */
	private Handler merchantHandler = new MerchantListHandler5(this);
	private Handler positionListHandler = new MerchantPositionHandler(this);
	private Handler checkChatHandler = new CheckChatHandler6(this);

	/**
	 * Reads the city and coordinates from shared preferences into the request map, schedules the
	 * location start and the category request, fires the first list request, then builds the
	 * detail popup and looks up its views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with the screen manager; onBackPressed pops it again.
		ScreenManager.getScreenManager().pushActivity(this);

		// For a 1080px screen with 20dp equal to 60px this gives 1020.
		photoSize = ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 20.0f);

		// Replaces the default city name with the stored one, which may be empty.
		cityName = SharedPreferenceUtil.getInfoString(this, "city_name");

		photoWidth = ScreenInfo.getScreenInfo(this).widthPixels;
		// One fifth of the screen width, e.g. 1080 / 5 = 216px.
		photoHeight = (int) (ScreenInfo.getScreenInfo(this).widthPixels * 1.0 / 5);

		// Starts location 500ms later, so the first list request below goes out with whatever
		// coordinates were already stored.
		new Handler().postDelayed(new LocationStartTask(this), 500);

		// Square options for logos and photos: a default face image for loading, empty and failed
		// URLs, cached in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.widget_default_face)
				.showImageForEmptyUri(R.drawable.widget_default_face).showImageOnFail(R.drawable.widget_default_face)
				.cacheInMemory(true).cacheOnDisc(true).build();
		// Same placeholders with corners rounded by 10px and EXIF orientation applied.
		roundDisplayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.widget_default_face)
				.showImageForEmptyUri(R.drawable.widget_default_face)
				.displayer(new RoundedBitmapDisplayer(10)).considerExifParams(true)
				.showImageOnFail(R.drawable.widget_default_face).cacheInMemory(true).cacheOnDisk(true).build();

		// city_id and city_name come from the user's selected city, not from the detected
		// location.
		String selectedCityId = SharedPreferenceUtil.getInfoString(this, "selectCityId");
		selectedCityName = SharedPreferenceUtil.getInfoString(this, "selectCityName");
		map.put("city_id", selectedCityId);
		map.put("city_name", selectedCityName);
		map.put("user_lat", SharedPreferenceUtil.getInfoString(this, "curLat"));
		map.put("user_lng", SharedPreferenceUtil.getInfoString(this, "curLng"));
		// The category list request runs 50ms later; the merchant list request below is sent at
		// once.
		new Handler().postDelayed(new CategoryListRequestTask(this), 50);
		// First page request; pageIndex is still 1 and pageCount is still 0 here.
		loadMerchants();

		// The detail popup covers the whole window and is not focusable, so it only receives
		// touches on its own views.
		locationPopupView = this.getLayoutInflater().inflate(R.layout.widget_merchant_detail, null);
		locationPopup = new PopupWindow(locationPopupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, false);
		// Fully transparent background, so the popup draws only its own layout.
		ColorDrawable cd = new ColorDrawable(0);
		locationPopup.setBackgroundDrawable(cd);

		// Tapping this area runs ToggleClickListener, which can close the popup through toggle.
		RelativeLayout nearbyLayout = (RelativeLayout) locationPopupView.findViewById(R.id.popup_trigger_layout);
		nearbyLayout.setOnClickListener(new ToggleClickListener(this));

		jobsContainer = (LinearLayout) locationPopupView.findViewById(R.id.job_detail_container);
		photosEmptyText = (TextView) locationPopupView.findViewById(R.id.photos_empty_text);
		descriptionLayout = (RelativeLayout) locationPopupView.findViewById(R.id.description_layout);
		descriptionText = (TextView) locationPopupView.findViewById(R.id.description_text);

		photosContainer = (LinearLayout) locationPopupView.findViewById(R.id.photo_detail_container);
		companyText = (TextView) locationPopupView.findViewById(R.id.company_label);
		nameText = (TextView) locationPopupView.findViewById(R.id.name_label);
		logoView = (CircleImageView) locationPopupView.findViewById(R.id.logo_view);

		typesContainer = (LinearLayout) locationPopupView.findViewById(R.id.merchant_tag_container);

		detailButton = (TextView) locationPopupView.findViewById(R.id.show_detail_button);

		// ScrollTouchListener4 gets the activity so it can read and set the scroll fields through
		// the accessors.
		ScrollView detailScrollView = (ScrollView) locationPopupView.findViewById(R.id.scroll_view);
		detailScrollView.setOnTouchListener(new ScrollTouchListener4(this));
	}

	/**
	 * Puts the current filter and paging values into the shared map and posts it; filters that are
	 * not set go in as null. The response is delivered to merchantHandler as a MerchantListResp.
	 */
	private void loadMerchants() {
		// Sent as a decimal string, e.g. pageIndex 3 becomes "3".
		map.put("pageId", "" + pageIndex);
		map.put("area_id", areaId);
		map.put("district_id", districtId);
		map.put("group_id", groupId);
		map.put("industry_id", industryId);
		map.put("order_type", orderType);

		// Silent loads skip the progress dialog and do not pass pageIndex.
		if (silentLoad) {
			CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/User/getMerchantListV3", map,
					MerchantListActivity.this, merchantHandler, MerchantListResp.class);
		} else {
			CommonController.getInstance().post("http://api.jobs.example/User/getMerchantListV3", map,
					MerchantListActivity.this, pageIndex, merchantHandler, MerchantListResp.class);
		}
	}

	/**
	 * Dismisses the detail popup only when it is showing.
	 */
	private void hideLocationPopup() {
		if (locationPopup.isShowing() == true) {
			locationPopup.dismiss();
		}
	}

	/**
	 * Lays out the merchant's photos in rows of four 60dp thumbnails. The last row is padded with
	 * invisible cells tagged "more", so a partial row always ends with three cells.
	 */
	private void fillPhotos(MerchantListDetailItem merchant) {
		// Clears the thumbnails of the previously shown merchant before adding new ones.
		photosContainer.removeAllViews();
		for (int i = 0; i < merchant.photoslist.size(); i++) {
			// Starts a new horizontal row at every fourth photo (index 0, 4, 8 …); each image goes
			// into the last row added.
			if (i % 4 == 0) {
				LinearLayout linearLayout = new LinearLayout(this);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				photosContainer.addView(linearLayout);
			}

			ImageView imageView = new ImageView(this);
			// Each cell is 60dp square with 5dp side margins and 2dp top and bottom margins;
			// placeholders reuse these params so they take the same space.
			LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(Utility.dip2px(this, 60.0f),
					Utility.dip2px(this, 60.0f));
			imageParam.rightMargin = Utility.dip2px(this, 5.0f);
			imageParam.leftMargin = Utility.dip2px(this, 5.0f);
			imageParam.topMargin = Utility.dip2px(this, 2.0f);
			imageParam.bottomMargin = Utility.dip2px(this, 2.0f);
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setLayoutParams(imageParam);
			// Loads asynchronously with the square options; the default face is shown while
			// loading or when loading fails.
			imageLoader.displayImage(merchant.photoslist.get(i).url, imageView, displayOptions);
			((LinearLayout) photosContainer.getChildAt(photosContainer.getChildCount() - 1)).addView(imageView);

			// After the last photo, pads the row: 5 photos leaves 1 in the last row and 1 % 4
			// gives two placeholders; 6 photos gives one; 7 photos gives none, since that row
			// already has three cells.
			if (merchant.photoslist.size() == i + 1) {
				switch (merchant.photoslist.size() % 4) {
					case 1:
						TextView textView = new TextView(MerchantListActivity.this);
						textView.setLayoutParams(imageParam);
						textView.setTag("more");
						textView.setVisibility(View.INVISIBLE);
						TextView textView2 = new TextView(MerchantListActivity.this);
						textView2.setLayoutParams(imageParam);
						textView2.setTag("more");
						textView2.setVisibility(View.INVISIBLE);
						((LinearLayout) photosContainer.getChildAt(photosContainer.getChildCount() - 1)).addView(textView);
						((LinearLayout) photosContainer.getChildAt(photosContainer.getChildCount() - 1)).addView(textView2);
						break;
					case 2:
						TextView textView3 = new TextView(MerchantListActivity.this);
						textView3.setLayoutParams(imageParam);
						textView3.setTag("more");
						textView3.setVisibility(View.INVISIBLE);
						((LinearLayout) photosContainer.getChildAt(photosContainer.getChildCount() - 1)).addView(textView3);
						break;
				}
			}
		}
	}

	/**
	 * Closes every filter popup, updates the filter labels and title, then reloads from page 1.
	 */
	private void resetFilters() {
		// Marks that a reset reload is in progress; cleared only by clearResetPending.
		resetPending = true;
		if (sortPopup != null) {
			sortPopup.dismiss();
		}
		if (positionPopup != null) {
			positionPopup.dismiss();
		}
		if (areaPopup != null) {
			areaPopup.dismiss();
		}
		positionFilterOpen = false;
		areaFilterOpen = false;
		sortFilterOpen = false;

		// An empty area name falls back to the default area label.
		if (!TextUtils.isEmpty(areaName)) {
			areaFilterText.setText(areaName);
		} else {
			areaFilterText.setText("区域");
		}
		// A position name sets both the filter label and the title; without one, both show default
		// labels.
		if (!TextUtils.isEmpty(positionName)) {
			positionFilterText.setText(positionName);
			titleText.setText(positionName);
		} else {
			positionFilterText.setText("职位");
			titleText.setText("门店");
		}

		// Resetting pageCount to 0 makes onMerchantListLoaded read the page count again from the
		// next response.
		pageIndex = 1;
		pageCount = 0;
		loadMerchants();
	}

	/**
	 * Closes any open filter popup first, then the detail popup, and leaves the screen only when
	 * neither is showing.
	 */
	@Override
	public void onBackPressed() {
		// Runs on every back press, including the ones that only close a popup.
		ScreenManager.getScreenManager().popActivity(this);

		// When any filter popup is showing, all three are dismissed.
		if (areaPopup.isShowing() || sortPopup.isShowing() || positionPopup.isShowing()) {
			if (sortPopup != null) {
				sortPopup.dismiss();
				sortFilterOpen = false;
			}
			if (positionPopup != null) {
				positionPopup.dismiss();
				areaFilterOpen = false;
			}
			if (areaPopup != null) {
				areaPopup.dismiss();
				positionFilterOpen = false;
			}
		} else if (locationPopup.isShowing()) {
			hideLocationPopup();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Looks up the list screen's views, reads the optional title, id and industryId extras, and
	 * builds the area, sort and position popups with their dismiss listeners.
	 */
	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.head_back_btn_bg);
		backButton.setOnClickListener(new SearchJobClickListener3(this));
		positionFilterText = (TextView) findViewById(R.id.first_filter_text);

		// Requires the launching intent to carry an extras bundle; the title, id and industryId
		// are read only when "title" is present.
		if (getIntent().getExtras().containsKey("title")) {
			positionName = getIntent().getStringExtra("title");
			groupId = getIntent().getStringExtra("id");
			industryId = getIntent().getStringExtra("industryId");
			positionFilterText.setText(positionName);
		}

		WindowManager manager = this.getWindowManager();
		// Display width in pixels, later used to size the popups.
		screenWidth = manager.getDefaultDisplay().getWidth();

		merchantListView = (FooterListViewWithoutBackground) findViewById(R.id.merchant_listview);
		merchantListView.setFootBackgroundColor(this.getResources().getColor(R.color.background));

		filterArrowImage = (ImageView) findViewById(R.id.filter_btn);

		titleText = (TextView) findViewById(R.id.title_text);
		// Null when the intent had no "title" extra; resetFilters later sets a default title.
		titleText.setText(positionName);

		filterMaskView = findViewById(R.id.filter_mask);
		// Touches on the dim mask are handled by PopupDismissTouchListener2.
		filterMaskView.setOnTouchListener(new PopupDismissTouchListener2(this));

		filterArrowImage.setVisibility(View.VISIBLE);
		areaFilterLayout = (RelativeLayout) findViewById(R.id.area_filter_layout);
		positionFilterLayout = (RelativeLayout) findViewById(R.id.position_filter_layout);
		sortFilterLayout = (RelativeLayout) findViewById(R.id.sort_filter_layout);
		areaFilterText = (TextView) findViewById(R.id.area_filter_text);
		selectedCityName = SharedPreferenceUtil.getInfoString(MerchantListActivity.this, "selectCityName");
		// The area filter label starts as the selected city name, which is also stored as areaName
		// for resetFilters.
		areaFilterText.setText(selectedCityName);
		areaName = selectedCityName;
		areaArrowText = (TextView) findViewById(R.id.area_filter_arrow_text);
		sortText = (TextView) findViewById(R.id.sort_filter_text);

		filterArrowImage.setOnClickListener(new BackClickListener10(this));

		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.merchant_list_swipe_container);
		refreshLayout.setColorSchemeResources(R.color.general_green);
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
		rootLayout = (RelativeLayout) findViewById(R.id.root);

		areaFilterLayout.setOnClickListener(new FirstFilterOpenListener(this));
		positionFilterLayout.setOnClickListener(new SecondFilterOpenListener(this));
		sortFilterLayout.setOnClickListener(new ThirdFilterOpenListener(this));

		// 区域列表
		View areaFilterView = this.getLayoutInflater().inflate(R.layout.widget_popup_area_filter, null, false);
		areaListView = (ListView) areaFilterView.findViewById(R.id.area_listview);
		sortListView = (ListView) areaFilterView.findViewById(R.id.location_listview);

		// Square popup, screenWidth on each side; the empty BitmapDrawable background is set on
		// the popup.
		areaPopup = new PopupWindow(areaFilterView, screenWidth, screenWidth, false);
		areaPopup.setBackgroundDrawable(new BitmapDrawable());
		areaPopup.setAnimationStyle(R.style.popup_window_anim);
		// Overwritten twice below; all three popups are screenWidth wide.
		popupWidth = areaPopup.getWidth();
		areaPopup.setOnDismissListener(new FirstFilterDismissListener2(this));

		// 智能排序列表
		View sortFilterView = this.getLayoutInflater().inflate(R.layout.widget_popup_sort_filter, null, false);
		ListView categoryListView = (ListView) sortFilterView.findViewById(R.id.category_listview);
		// The two sort choices use ids "1" and "2", the same values orderType takes.
		List<CategoryBean> sortBeans = new ArrayList<CategoryBean>();
		sortBeans.add(new CategoryBean("1", "附近"));
		sortBeans.add(new CategoryBean("2", "默认"));
		CategorySelectAdapter categoryAdapter = new CategorySelectAdapter(this, sortBeans, new CategorySelectListener2(this));
		categoryListView.setAdapter(categoryAdapter);

		// The sort popup is as tall as its content, unlike the square area and position popups.
		sortPopup = new PopupWindow(sortFilterView, screenWidth, LayoutParams.WRAP_CONTENT, false);
		sortPopup.setBackgroundDrawable(new BitmapDrawable());
		sortPopup.setAnimationStyle(R.style.popup_window_anim);
		popupWidth = sortPopup.getWidth();
		sortPopup.setOnDismissListener(new ThirdFilterDismissListener2(this));

		// 岗位列表
		View positionFilterView = this.getLayoutInflater().inflate(R.layout.widget_popup_area_filter, null, false);
		positionListView = (ListView) positionFilterView.findViewById(R.id.area_listview);
		subPositionListView = (ListView) positionFilterView.findViewById(R.id.location_listview);

		// Same size and animation as the area popup, built from the same two-list layout.
		positionPopup = new PopupWindow(positionFilterView, screenWidth, screenWidth, false);
		positionPopup.setBackgroundDrawable(new BitmapDrawable());
		positionPopup.setAnimationStyle(R.style.popup_window_anim);
		popupWidth = positionPopup.getWidth();
		positionPopup.setOnDismissListener(new SecondFilterDismissListener2(this));

		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		emptyText = (TextView) findViewById(R.id.empty_text);
		emptyButton = (BootstrapButton) findViewById(R.id.action_button);
		// Empty state shows the no-stores text and hides the action button.
		emptyText.setText("暂无门店");
		emptyButton.setVisibility(View.GONE);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant_list);
	}

	/**
	 * Request code 0 with data carries a chosen position; it is added to the request map and the
	 * list is reloaded from page 1.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null intent, for example when the child screen is cancelled, leaves the filters
		// unchanged.
		if (requestCode == 0 && data != null) {
			String titleName = data.getStringExtra("title");
			String jobGroupId = data.getStringExtra("positionid");

			map.put("position_name", titleName);
			map.put("position_id", jobGroupId);
			resetFilters();
		}
		// Passes every result on to the superclass as well.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Reloads the cached job list each time the screen comes back to the front.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The cached object is cast to a list of JobListItem without a type check.
		Object object = mCache.getAsObject("jobListItems");
		if (object != null) {
			jobListItems = (List<JobListItem>) object;
		} else {
			jobListItems = new ArrayList<JobListItem>();
		}
	}

	/**
	 * Stops location updates when the activity is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		stopLocationClient();
	}

	/**
	 * 停止定位客户端
	 */
	public void stopLocationClient() {
		// Stops the client only when both stored coordinates are non-empty; otherwise the client
		// is left running.
		if (!TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(this, "curLat"))
				&& !TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(this, "curLng"))) {
			if (mLocationClient != null && mLocationClient.isStarted()) {
				mLocationClient.stop();
			}
		}
	}

	/**
	 * Merges one page of results into displayedItems. pageCount is read once; each later page
	 * first removes the trailing placeholder row, then appends the new items and adds a new
	 * placeholder while more pages remain. Example with pageCount 3: page 1 adds items and a
	 * placeholder, page 2 swaps it for items and a new placeholder, and page 3 adds items and
	 * shows the footer.
	 */
	public static void onMerchantListLoaded(MerchantListActivity activity, MerchantListResp merchantListResp) {
		// Lazily creates both lists on the first response.
		if (activity.merchantItems == null) {
			activity.merchantItems = new ArrayList<MerchantListDetailItem>();
		}
		if (activity.displayedItems == null) {
			activity.displayedItems = new ArrayList<MerchantListDetailItem>();
		}
		// Only a response with results (num != 0) sets the page count, so an empty first page
		// leaves pageCount at 0 and nothing is appended.
		if (activity.pageCount == 0 && merchantListResp.pageInfo.num != 0) {
			activity.pageCount = merchantListResp.pageInfo.pageCount;
		}
		// Empties the previous response's list, then points merchantItems at the new one.
		activity.merchantItems.clear();
		activity.merchantItems = merchantListResp.list;
		// The adapter is built once over displayedItems and reused for every later page.
		if (activity.merchantAdapter == null) {
			activity.merchantAdapter = new MerchantListAdapter5(activity, activity, activity.displayedItems);
			activity.merchantListView.setAdapter(activity.merchantAdapter);
		}
		if (activity.pageCount != 0) {
			// Pages after the first drop the last adapter item, the placeholder added by the
			// previous page, before appending.
			if (activity.pageIndex != 1) {
				activity.merchantAdapter.remove(activity.merchantAdapter.getItem(activity.merchantAdapter.getCount() - 1));
			}
			activity.displayedItems.addAll(activity.merchantItems);

			// Compares and then increments pageIndex. With pageCount 3 and pageIndex 1 the test is
			// 3 > 1, so a placeholder is added and pageIndex becomes 2.
			if (activity.pageCount > activity.pageIndex++) {
				// The placeholder row has a null merchant_id, which marks it apart from real
				// merchants.
				MerchantListDetailItem item = new MerchantListDetailItem();
				item.merchant_id = null;
				activity.displayedItems.add(item);
				activity.merchantListView.hideFooterView();
			} else {
				// On the last page pageIndex still advances, and the footer is shown instead of a
				// placeholder.
				activity.merchantListView.showFooterView();
			}
			activity.merchantAdapter.notifyDataSetChanged();
		}
		// Chooses between the list and the empty layout by displayedItems size; a list holding
		// only a placeholder still counts as non-empty.
		if (activity.displayedItems.size() > 0) {
			activity.merchantListView.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
		} else {
			activity.merchantListView.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Shows the detail popup for one merchant and fills it with the logo, name, company,
	 * description, type tags, a two-column job grid and the photos. Stores the merchant as
	 * selectedMerchant and wires the chat check and job click listeners.
	 */
	public static void showMerchantDetail(final MerchantListActivity activity, final MerchantListDetailItem merchant) {
		// Each opening starts with scroll position 0.
		activity.detailScrollY = 0;
		// Anchored at the bottom of the root layout; the popup fills the window.
		activity.locationPopup.showAtLocation(activity.rootLayout, Gravity.BOTTOM, 0, 0);
		activity.locationPopup.setOutsideTouchable(false);

		activity.imageLoader.displayImage(merchant.logo, activity.logoView, activity.displayOptions);
		// Shown as true_name and position_title joined by a space.
		activity.nameText.setText(merchant.true_name + " " + merchant.position_title);
		// Shown as company title, a slash, then the store count followed by the stores label.
		activity.companyText.setText(merchant.company_title + "/" + merchant.merchant_count + "家门店");

		if (!TextUtils.isEmpty(merchant.description)) {
			activity.descriptionText.setText(merchant.description);
			activity.descriptionText.setVisibility(View.VISIBLE);
			activity.descriptionLayout.setVisibility(View.VISIBLE);
		} else {
			activity.descriptionText.setVisibility(View.GONE);
			activity.descriptionLayout.setVisibility(View.GONE);
		}

		// Kept so getSelectedMerchant can return the merchant after the popup is shown.
		activity.selectedMerchant = merchant;
		activity.detailButton.setOnClickListener(new ChatCheckClickListener2(activity, merchant));

		// Rebuilds the type tags from scratch, one inflated label for each merchant_type entry.
		activity.typesContainer.removeAllViews();
		for (int i = 0; i < merchant.merchant_type.size(); i++) {
			View typeItemView = activity.getLayoutInflater().inflate(R.layout.widget_merchant_list_item_type_text, null);
			TextView textView = (TextView) typeItemView.findViewById(R.id.type_text);
			textView.setText(merchant.merchant_type.get(i).type_name);
			activity.typesContainer.addView(typeItemView);
		}

		activity.jobsContainer.removeAllViews();
		// With more than four jobs only the first three are shown, plus a "more" cell, in a 2×2
		// grid: jobs 0 and 1 in row one, then job 2 and the more cell in row two.
		if (merchant.joblist.size() > 4) {
			for (int i = 0; i < 3; i++) {
				// A new row starts at even indexes, so each row holds two cells of equal weight 1.
				if (i % 2 == 0) {
					LinearLayout linearLayout = new LinearLayout(activity);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					activity.jobsContainer.addView(linearLayout);
				}

				LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				textParam.weight = 1;

				View view = activity.getLayoutInflater().inflate(R.layout.widget_merchant_detail_list_item, null);
				TextView nameText = (TextView) view.findViewById(R.id.position_name_text);
				TextView salaryText = (TextView) view.findViewById(R.id.salary_text);

				RelativeLayout jobLayout = (RelativeLayout) view.findViewById(R.id.job_layout);
				RelativeLayout moreLayout = (RelativeLayout) view.findViewById(R.id.more_layout);

				ImageView jpImageView = (ImageView) view.findViewById(R.id.jp_image);
				if (TextUtils.equals(merchant.joblist.get(i).is_jp, "1")) {
					jpImageView.setVisibility(View.VISIBLE);
				} else {
					jpImageView.setVisibility(View.GONE);
				}

				// The shared item layout shows the job part and hides the more part, keeping its
				// space.
				jobLayout.setVisibility(View.VISIBLE);
				moreLayout.setVisibility(View.INVISIBLE);
				nameText.setText(merchant.joblist.get(i).job_title);
				salaryText.setText(merchant.joblist.get(i).base_treatment_min + "~"
						+ merchant.joblist.get(i).base_treatment_max);
				// Salary text is drawn with the DIN font asset, loaded again for each cell.
				salaryText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/DIN-REGULAR.TTF"));
				view.setLayoutParams(textParam);
				((LinearLayout) activity.jobsContainer.getChildAt(activity.jobsContainer.getChildCount() - 1)).addView(view);
				if (merchant.joblist.size() == i + 1 && merchant.joblist.size() % 2 == 1) {
					TextView textView = new TextView(activity);
					textView.setLayoutParams(textParam);
					textView.setTag("more");
					textView.setVisibility(View.INVISIBLE);
					((LinearLayout) activity.jobsContainer.getChildAt(activity.jobsContainer.getChildCount() - 1)).addView(textView);
				}

				final int index = i;
				view.setOnClickListener(new JobDetailItemCopyClickListener(activity, merchant, index));
			}
			// The fourth cell uses the same item layout with the job part hidden and the more part
			// shown; it goes into the current last row.
			LinearLayout.LayoutParams textParam2 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			textParam2.weight = 1;

			View view2 = activity.getLayoutInflater().inflate(R.layout.widget_merchant_detail_list_item, null);

			RelativeLayout jobLayout2 = (RelativeLayout) view2.findViewById(R.id.job_layout);
			RelativeLayout moreLayout2 = (RelativeLayout) view2.findViewById(R.id.more_layout);

			jobLayout2.setVisibility(View.INVISIBLE);
			moreLayout2.setVisibility(View.VISIBLE);
			view2.setLayoutParams(textParam2);
			((LinearLayout) activity.jobsContainer.getChildAt(activity.jobsContainer.getChildCount() - 1)).addView(view2);
			// Tapping the more cell runs MerchantDetailClickListener4 for this merchant.
			view2.setOnClickListener(new MerchantDetailClickListener4(activity, merchant));
		} else {
			// With four jobs or fewer, every job is shown two per row; for example 3 jobs give row
			// one [0, 1] and row two [2, placeholder].
			for (int i = 0; i < merchant.joblist.size(); i++) {
				if (i % 2 == 0) {
					LinearLayout linearLayout = new LinearLayout(activity);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					activity.jobsContainer.addView(linearLayout);
				}

				LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				textParam.weight = 1;

				View view = activity.getLayoutInflater().inflate(R.layout.widget_merchant_detail_list_item, null);
				TextView nameText = (TextView) view.findViewById(R.id.position_name_text);
				TextView salaryText = (TextView) view.findViewById(R.id.salary_text);

				RelativeLayout jobLayout = (RelativeLayout) view.findViewById(R.id.job_layout);
				RelativeLayout moreLayout = (RelativeLayout) view.findViewById(R.id.more_layout);

				ImageView jpImageView = (ImageView) view.findViewById(R.id.jp_image);
				if (TextUtils.equals(merchant.joblist.get(i).is_jp, "1")) {
					jpImageView.setVisibility(View.VISIBLE);
				} else {
					jpImageView.setVisibility(View.GONE);
				}

				jobLayout.setVisibility(View.VISIBLE);
				moreLayout.setVisibility(View.INVISIBLE);
				nameText.setText(merchant.joblist.get(i).job_title);
				salaryText.setText(merchant.joblist.get(i).base_treatment_min + "~"
						+ merchant.joblist.get(i).base_treatment_max);
				salaryText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/DIN-REGULAR.TTF"));
				view.setLayoutParams(textParam);
				((LinearLayout) activity.jobsContainer.getChildAt(activity.jobsContainer.getChildCount() - 1)).addView(view);
				// After an odd-numbered last job, an invisible placeholder of the same weight
				// keeps that cell at half width.
				if (merchant.joblist.size() == i + 1 && merchant.joblist.size() % 2 == 1) {
					TextView textView = new TextView(activity);
					textView.setLayoutParams(textParam);
					textView.setTag("more");
					textView.setVisibility(View.INVISIBLE);
					((LinearLayout) activity.jobsContainer.getChildAt(activity.jobsContainer.getChildCount() - 1)).addView(textView);
				}

				final int index = i;
				view.setOnClickListener(new JobDetailItemClickListener(activity, merchant, index));
			}
		}

		// The photo grid is shown only when the merchant has at least one photo; otherwise the
		// no-photos text replaces it.
		if (merchant != null && merchant.photoslist != null && merchant.photoslist.size() > 0) {
			activity.photosContainer.setVisibility(View.VISIBLE);
			activity.fillPhotos(merchant);
			activity.photosEmptyText.setVisibility(View.GONE);
		} else {
			activity.photosEmptyText.setVisibility(View.VISIBLE);
			activity.photosContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * 定位的监听器
	 * 
	 */
	public class MyLocationListener implements BDLocationListener {

		/**
		 * Stores each received position in shared preferences and stops the client after a fix
		 * with positive latitude and longitude.
		 */
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}
			try {
				// Both coordinates must be above 0; for example (39.9, 116.4) stops the client,
				// while a fix with 0 in either coordinate keeps it running.
				if (location.getLatitude() > 0 && location.getLongitude() > 0) {
					// 成功定位后停止定位获取经纬度
					if (mLocationClient != null && mLocationClient.isStarted()) {
						mLocationClient.stop();
					}
				}

				// Coordinates are saved even when the client keeps running; the next list request
				// reads them from preferences.
				SharedPreferenceUtil.putInfoString(MerchantListActivity.this, "curLat", location.getLatitude() + "");
				SharedPreferenceUtil.putInfoString(MerchantListActivity.this, "curLng", location.getLongitude() + "");

			} catch (Exception e) {
				// Any exception while handling the fix is printed and swallowed.
				e.printStackTrace();
			}
		}

		/**
		 * Left empty; point-of-interest results are ignored.
		 */
		public void onReceivePoi(BDLocation location) {

		}
	}

	/**
	 * The static accessors from here on read or write private fields of the given activity for
	 * code outside the class.
	 */
	public static DisplayImageOptions getDisplayOptions(MerchantListActivity activity) {
		return activity.displayOptions;
	}

	public static String getGroupId(MerchantListActivity activity) {
		return activity.groupId;
	}

	public static String getIndustryId(MerchantListActivity activity) {
		return activity.industryId;
	}

	/**
	 * Setters return the value they store, so a call can set the field and use the value in one
	 * expression.
	 */
	public static String setDistrictId(MerchantListActivity activity, String districtId) {
		activity.districtId = districtId;
		return districtId;
	}

	public static String setPositionId(MerchantListActivity activity, String positionId) {
		activity.positionId = positionId;
		return positionId;
	}

	public static String setCityName(MerchantListActivity activity, String cityName) {
		activity.cityName = cityName;
		return cityName;
	}

	public static String setAreaName(MerchantListActivity activity, String areaName) {
		activity.areaName = areaName;
		return areaName;
	}

	public static CityDistrictListResp getCityDistrictResp(MerchantListActivity activity) {
		return activity.cityDistrictResp;
	}

	public static List<AreaListItem> getAreaItems(MerchantListActivity activity) {
		return activity.areaItems;
	}

	/**
	 * Stores the AreaAdapter for the position list.
	 */
	public static AreaAdapter setPositionListAdapterHolder(MerchantListActivity activity, AreaAdapter positionListAdapterHolder) {
		activity.positionListAdapterHolder = positionListAdapterHolder;
		return positionListAdapterHolder;
	}

	public static ListView getSortListView(MerchantListActivity activity) {
		return activity.sortListView;
	}

	public static AreaAdapter getPositionListAdapterHolder(MerchantListActivity activity) {
		return activity.positionListAdapterHolder;
	}

	public static String setGroupId(MerchantListActivity activity, String groupId) {
		activity.groupId = groupId;
		return groupId;
	}

	public static String getCategoryName(MerchantListActivity activity) {
		return activity.categoryName;
	}

	public static String setIndustryId(MerchantListActivity activity, String industryId) {
		activity.industryId = industryId;
		return industryId;
	}

	public static String setPositionName(MerchantListActivity activity, String positionName) {
		activity.positionName = positionName;
		return positionName;
	}

	public static PopupWindow getSortPopup(MerchantListActivity activity) {
		return activity.sortPopup;
	}

	/**
	 * The open flags set here are cleared together by resetFilters.
	 */
	public static boolean setSortFilterOpen(MerchantListActivity activity, boolean sortFilterOpen) {
		activity.sortFilterOpen = sortFilterOpen;
		return sortFilterOpen;
	}

	public static PopupWindow getPositionPopup(MerchantListActivity activity) {
		return activity.positionPopup;
	}

	public static boolean setPositionFilterOpen(MerchantListActivity activity, boolean positionFilterOpen) {
		activity.positionFilterOpen = positionFilterOpen;
		return positionFilterOpen;
	}

	public static boolean setAreaFilterOpen(MerchantListActivity activity, boolean areaFilterOpen) {
		activity.areaFilterOpen = areaFilterOpen;
		return areaFilterOpen;
	}

	public static TextView getAreaFilterText(MerchantListActivity activity) {
		return activity.areaFilterText;
	}

	public static View getFilterMaskView(MerchantListActivity activity) {
		return activity.filterMaskView;
	}

	public static String getAreaId(MerchantListActivity activity) {
		return activity.areaId;
	}

	public static boolean isPositionFilterOpen(MerchantListActivity activity) {
		return activity.positionFilterOpen;
	}

	public static int getPopupWidth(MerchantListActivity activity) {
		return activity.popupWidth;
	}

	public static TextView getPositionFilterText(MerchantListActivity activity) {
		return activity.positionFilterText;
	}

	public static TextView getAreaArrowText(MerchantListActivity activity) {
		return activity.areaArrowText;
	}

	public static String getNearbyLabel(MerchantListActivity activity) {
		return activity.nearbyLabel;
	}

	public static MerchantListDetailItem getSelectedMerchant(MerchantListActivity activity) {
		return activity.selectedMerchant;
	}

	public static MerchantListResp setMerchantListResp(MerchantListActivity activity, MerchantListResp merchantListResp) {
		activity.merchantListResp = merchantListResp;
		return merchantListResp;
	}

	/**
	 * Returns true from resetFilters until clearResetPending is called.
	 */
	public static boolean isResetPending(MerchantListActivity activity) {
		return activity.resetPending;
	}

	public static List<MerchantListDetailItem> getMerchantItems(MerchantListActivity activity) {
		return activity.merchantItems;
	}

	/**
	 * Chooses how the next loadMerchants call posts, with or without a progress dialog.
	 */
	public static boolean setSilentLoad(MerchantListActivity activity, boolean silentLoad) {
		activity.silentLoad = silentLoad;
		return silentLoad;
	}

	public static SwipeRefreshLayout getRefreshLayout(MerchantListActivity activity) {
		return activity.refreshLayout;
	}

	public static MerchantListResp getMerchantListResp(MerchantListActivity activity) {
		return activity.merchantListResp;
	}

	public static RelativeLayout getEmptyLayout(MerchantListActivity activity) {
		return activity.emptyLayout;
	}

	public static CityDistrictListResp setCityDistrictResp(MerchantListActivity activity, CityDistrictListResp cityDistrictResp) {
		activity.cityDistrictResp = cityDistrictResp;
		return cityDistrictResp;
	}

	public static CityDistrictAdapter2 setAreaListAdapterHolder(MerchantListActivity activity, CityDistrictAdapter2 areaListAdapterHolder) {
		activity.areaListAdapterHolder = areaListAdapterHolder;
		return areaListAdapterHolder;
	}

	public static ListView getAreaListView(MerchantListActivity activity) {
		return activity.areaListView;
	}

	public static MerchantPositionListResp setPositionListResp(MerchantListActivity activity, MerchantPositionListResp positionListResp) {
		activity.positionListResp = positionListResp;
		return positionListResp;
	}

	public static MerchantPositionListResp getPositionListResp(MerchantListActivity activity) {
		return activity.positionListResp;
	}

	public static IndustryAdapter2 setSubAreaListAdapterHolder(MerchantListActivity activity, IndustryAdapter2 subAreaListAdapterHolder) {
		activity.subAreaListAdapterHolder = subAreaListAdapterHolder;
		return subAreaListAdapterHolder;
	}

	/**
	 * Returns the IndustryAdapter2 stored by setSubAreaListAdapterHolder, not the
	 * CityDistrictAdapter2 returned by getAreaListAdapter.
	 */
	public static IndustryAdapter2 getAreaListAdapterHolder(MerchantListActivity activity) {
		return activity.subAreaListAdapterHolder;
	}

	public static ListView getPositionListView(MerchantListActivity activity) {
		return activity.positionListView;
	}

	public static CategoryAdapter2 setCategoryListAdapterHolder(MerchantListActivity activity, CategoryAdapter2 categoryListAdapterHolder) {
		activity.categoryListAdapterHolder = categoryListAdapterHolder;
		return categoryListAdapterHolder;
	}

	public static ListView getSubPositionListView(MerchantListActivity activity) {
		return activity.subPositionListView;
	}

	public static CategoryAdapter2 getCategoryListAdapterHolder(MerchantListActivity activity) {
		return activity.categoryListAdapterHolder;
	}

	public static String setCategoryName(MerchantListActivity activity, String categoryName) {
		activity.categoryName = categoryName;
		return categoryName;
	}

	public static boolean isSortFilterOpen(MerchantListActivity activity) {
		return activity.sortFilterOpen;
	}

	public static String setOrderType(MerchantListActivity activity, String orderType) {
		activity.orderType = orderType;
		return orderType;
	}

	public static String setNearbyLabel(MerchantListActivity activity, String nearbyLabel) {
		activity.nearbyLabel = nearbyLabel;
		return nearbyLabel;
	}

	public static boolean isAreaFilterOpen(MerchantListActivity activity) {
		return activity.areaFilterOpen;
	}

	public static int getScrollOffset(MerchantListActivity activity) {
		return activity.scrollOffset;
	}

	public static int setScrollOffset(MerchantListActivity activity, int scrollOffset) {
		activity.scrollOffset = scrollOffset;
		return scrollOffset;
	}

	public static List<AreaListItem> setAreaItems(MerchantListActivity activity, List<AreaListItem> areaItems) {
		activity.areaItems = areaItems;
		return areaItems;
	}

	public static PopupWindow getAreaPopupWindow(MerchantListActivity activity) {
		return activity.areaPopup;
	}

	public static CityDistrictAdapter2 getAreaListAdapter(MerchantListActivity activity) {
		return activity.areaListAdapterHolder;
	}

	public static int getScreenWidth(MerchantListActivity activity) {
		return activity.screenWidth;
	}

	public static Handler getCheckChatHandler(MerchantListActivity activity) {
		return activity.checkChatHandler;
	}

	public static Handler getPositionListHandler(MerchantListActivity activity) {
		return activity.positionListHandler;
	}

	public static FooterListViewWithoutBackground getFooterListView(MerchantListActivity activity) {
		return activity.merchantListView;
	}

	/**
	 * Reset to 0 by showMerchantDetail.
	 */
	public static int getScrollY(MerchantListActivity activity) {
		return activity.detailScrollY;
	}

	public static List<MerchantPositionListDetailItem> getSubPositionItems(MerchantListActivity activity) {
		return activity.positionItems;
	}

	public static List<MerchantPositionListDetailItem> setSubPositionItems(MerchantListActivity activity, List<MerchantPositionListDetailItem> positionItems) {
		activity.positionItems = positionItems;
		return positionItems;
	}

	/**
	 * Clears the reset mark and always returns false.
	 */
	public static boolean clearResetPending(MerchantListActivity activity) {
		activity.resetPending = false;
		return false;
	}

	/**
	 * Empties the adapter if it exists; before the first response nothing happens.
	 */
	public static void clearAdapter(MerchantListActivity activity) {
		if (activity.merchantAdapter != null) {
			activity.merchantAdapter.clear();
		}
	}

	/**
	 * Static entry point for resetFilters: closes the filters and reloads page 1.
	 */
	public static void resetFiltersStatic(MerchantListActivity activity) {
		activity.resetFilters();
	}

	/**
	 * Posts the current filters and page through the private loadMerchants.
	 */
	public static void loadMerchants(MerchantListActivity activity) {
		activity.loadMerchants();
	}

	/**
	 * Only hides the detail popup when it is showing; it never opens it.
	 */
	public static void toggle(MerchantListActivity activity) {
		activity.hideLocationPopup();
	}
}
