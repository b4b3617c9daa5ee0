/*
 * Shows a paged list of job postings filtered by city, area or district, position and sort order,
 * fetched from a remote job-list endpoint. onCreate resolves the city and coordinates from intent
 * extras, falling back to stored preferences, seeds the shared request map and requests page one;
 * loadJobs copies the current filter fields into that map on every call. showJobList merges each
 * JobListResp into the rows on screen, keeping a placeholder row while more pages remain. Three
 * popup windows hold the area, position and sort filters, and applyFilters closes them, resets
 * paging and reloads. The many static accessors let separate listener and handler classes read and
 * change this activity's state.
 */
package dy.job;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.adapter.CategorySelectAdapterNew;
import dy.bean.CategoryBean;
import dy.bean.DzPositionResp;
import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.bean.PositionListItem;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaListAdapter2;
import unnamed.BackClickListener9;
import unnamed.CityDistrictAdapter;
import unnamed.CategorySelectListener;
import unnamed.ChatCheckHandler6;
import unnamed.FirstFilterDismissListener;
import unnamed.FooterImageLoadingListener;
import unnamed.IndustryListHandler2;
import unnamed.JobDetailHandler2;
import unnamed.JobFilterOpenListener;
import unnamed.JobItemClickListener6;
import unnamed.JobListAdapter6;
import unnamed.JobListFilterClickListener;
import unnamed.JobListRefreshHandler;
import unnamed.JobListRefreshListener;
import unnamed.ListModeToggleListener;
import unnamed.LoadCityDataTask;
import unnamed.PopupDismissTouchListener;
import unnamed.PositionGroupAdapter;
import unnamed.PositionListAdapter;
import unnamed.SecondFilterClickListener;
import unnamed.SecondFilterDismissListener;
import unnamed.ThirdFilterDismissListener;

/**
 * Screen state lives in instance fields; the outside listener and handler classes built with this
 * activity reach it only through the static accessors at the bottom, so any new field they need
 * must get one too.
 */
public class JobListActivity extends BaseActivity {
    private View overlayView;
    private PopupWindow areaPopup;
    /**
     * Visibility flags for the three popups; they are set false here whenever the popups are
     * dismissed, and outside listeners change them through the setters.
     */
    private boolean areaShowing;
    private PopupWindow positionPopup;
    private boolean positionShowing;
    private PopupWindow sortPopup;
    private boolean sortShowing;
    private ListView areaListView;
    private ListView districtListView;
    private ListView positionListView;
    private ListView positionSubListView;
    private RelativeLayout areaFilterLayout;
    private RelativeLayout sortFilterLayout;
    private RelativeLayout positionFilterLayout;
    private TextView cityText;
    private TextView positionText;
    private TextView sortText;
    private ImageView backImage;
    private ImageView footerImage;
    private ImageView closeImage;
    private ListView jobListView;

    private JobListResp jobListResp;
    private JobDetailResp jobDetail;
    private CityDistrictListResp cityDistrictResp;
    private DzPositionResp dzPositionResp;

    private CityDistrictAdapter areaAdapter;
    private PositionGroupAdapter districtAdapter;
    private AreaListAdapter2 positionAdapter2;
    private PositionListAdapter sortAdapter;
    private JobListAdapter6 jobAdapter;

    private List<AreaListItem> areaItems;
    private List<PositionListItem> positionItems;
    /**
     * Holds only the latest page: showJobList replaces it with each response's list before
     * appending it to displayItems.
     */
    private List<JobListItem> listItems;
    /**
     * Every row the adapter shows, built up page by page; while more pages remain, its last entry
     * is a placeholder whose job_id is null. onActivityResult indexes into it by list position.
     */
    private List<JobListItem> displayItems;
    /**
     * Restored from the cache in onResume and replaced by an empty list when the cache has
     * nothing, so it is non-null after onResume.
     */
    private List<JobListItem> jobItems;

    
    private String areaId;
    private String cityId;
    private String cityName;
    private String latitude;
    private String longitude;
    private String districtName;
    private String title;
    private String keyword;
    private String positionId;
    private String districtId;
    private String industryId;
    private String headTitle;
    /**
     * The default "2" matches the second sort option built in init; setOrderType changes it, and
     * loadJobs sends it as order_type.
     */
    private String orderType = "2"; // 排序类型（1默认，2附近，3薪酬）
    /**
     * Next page to request: starts at 1, advanced by showJobList after each page that has data,
     * and reset to 1 by applyFilters.
     */
    private int pageId = 1;
    /**
     * Total pages reported by the server; 0 means not yet known, and showJobList fills it only
     * while it is still 0.
     */
    private int pageCount = 0;

    private String defaultPositionText = "岗位";
    private String sortLabel = "排序";
    /**
     * Replaced by the city name in onCreate, so resetting the area tab shows the city rather than
     * this label.
     */
    private String defaultAreaText = "区域";
    private int scrollOffset = 0;
    private int screenWidth;
    private int popupWidth;
    /**
     * The 640 default is overwritten in onCreate with the screen width minus 20 dp.
     */
    private int itemWidth = 640;
    /**
     * Overwritten in onCreate with one fifth of the screen width, for example 1080 px gives 216.
     */
    private int tabWidth = 100;
    private boolean hasFilter = false;
    /**
     * Chooses between the call that shows a progress dialog and the one that does not in loadJobs;
     * set through setNoProgressMode.
     */
    private boolean noProgressMode = false;
    /**
     * Set true by applyFilters and cleared only by clearFilterReset.
     */
    private boolean filterReset = false;
    /**
     * Guards the search header so it is added to the list at most once.
     */
    private boolean headerAdded = false;
    /**
     * Cleared on every onResume, set by markReloadPending and read through isReloadPending.
     */
    private boolean reloadPending = false;
    private View headerView;

    private JobListItem selectedJob;
    /**
     * Each handler is built with this activity so its callbacks can reach the fields through the
     * static accessors.
     */
    private Handler listHandler = new JobListRefreshHandler(this);
    private Handler areaHandler = new IndustryListHandler2(this);
    private Handler jobHandler = new JobDetailHandler2(this);
    private Handler filterHandler = new ChatCheckHandler6(this);
    private LocationClient locationClient = null;

    private RelativeLayout emptyLayout;
    private TextView titleText;
    private TextView emptyText;
    private TextView tipText;
    private BootstrapButton retryButton;

    
    private SwipeRefreshLayout refreshLayout;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushes this screen onto the ScreenManager stack; onBackPressed pops it.
        ScreenManager.getScreenManager().pushActivity(this);
        itemWidth = ScreenInfo.getScreenInfo(this).widthPixels
                - Common.dip2px(this, 20.0F);
        // The product is cast to int, so fractions are dropped: 1082 px gives 216.4, stored as
        // 216.
        tabWidth = (int) (ScreenInfo.getScreenInfo(this).widthPixels * 1.0 / 5);

        // The same default photo is used while loading, for an empty URI and on failure; images
        // are cached in memory and on disc.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.photo_default)
                .showImageForEmptyUri(R.drawable.photo_default)
                .showImageOnFail(R.drawable.photo_default)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        // TextUtils.isEmpty is true for both a missing and an empty extra, so either case falls
        // back to the stored city name.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city_name"))) {
            cityName = getIntent().getStringExtra("city_name");
        } else {
            cityName = SharedPreferenceUtil.getInfoString(this, "selectCityName");
        }
        cityText.setText(cityName);
        // Makes the area tab reset to the city name in applyFilters.
        defaultAreaText = cityName;

        if (!TextUtils.isEmpty(getIntent().getStringExtra("city_id"))) {
            // A city_id of "0" is turned into an empty string before it is sent; a missing or
            // empty extra falls back to the stored city id.
            if (TextUtils.equals(getIntent().getStringExtra("city_id"), "0")) {
                cityId = "";
            } else {
                cityId = getIntent().getStringExtra("city_id");
            }
        } else {
            cityId = SharedPreferenceUtil.getInfoString(this, "selectCityId");
        }

        // Latitude and longitude follow the same pattern: an intent extra first, otherwise the
        // stored current position.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("latitude"))) {
            latitude = getIntent().getStringExtra("latitude");
        } else {
            latitude = SharedPreferenceUtil.getInfoString(this, "curLat");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("longitude"))) {
            longitude = getIntent().getStringExtra("longitude");
        } else {
            longitude = SharedPreferenceUtil.getInfoString(this, "curLng");
        }
        Log.i("aab", "cityName = " + cityName);
        // loadJobs writes only its own keys, so these entries stay in the inherited request map
        // for every later page and filter request.
        map.put("city_id", cityId);
        map.put("city_name", cityName);
        map.put("user_lat", latitude);
        map.put("user_lng", longitude);

        // industry_id is added only when industryId is non-empty, and it is never removed
        // afterwards.
        if (!TextUtils.isEmpty(industryId)) {
            map.put("industry_id", industryId);
        }
        // The city data task is posted 50 ms later on the current thread, so it runs after
        // onCreate returns and after the first job request below has been sent.
        new Handler().postDelayed(new LoadCityDataTask(this), 50L);

        loadJobs();

    }

    /**
     * Copies every filter field into the request map on each call, null ones included, so the
     * server always receives the current area, district, position, keyword, sort and page.
     */
    private void loadJobs(){
        // The page number is sent as a string; pageId is advanced by showJobList, not here.
        map.put("pageId", "" + pageId);
        map.put("area_id", areaId);
        map.put("district_id", districtId);
        map.put("position_id", positionId);
        map.put("keyword", keyword);
        map.put("order_type", orderType);
        map.put("data_type", "v2");

        // The progress-dialog call also receives pageId; the call without a dialog does not.
        if (noProgressMode) {
            CommonController.getInstance().postNoProgressDialog(
                    "http://api.recruit.example/FastRecruit/getJobListV2",
                    map, this,
                    listHandler, JobListResp.class);
        } else {
            CommonController.getInstance().post(
                    "http://api.recruit.example/FastRecruit/getJobListV2",
                    map, this, pageId,
                    listHandler, JobListResp.class);
        }

    }

    @Override
    public void onBackPressed() {
        ScreenManager.getScreenManager().popActivity(this);

        // While any filter popup is open, back closes all three popups and clears their flags
        // instead of leaving the screen.
        if (areaPopup.isShowing()||sortPopup.isShowing()||positionPopup.isShowing()) {
            if (sortPopup != null) {
                sortPopup.dismiss();
                sortShowing = false;
            }
            if (positionPopup != null) {
                positionPopup.dismiss();
                positionShowing = false;
            }
            if (areaPopup != null) {
                areaPopup.dismiss();
                areaShowing = false;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void init() {
        backImage = (ImageView) findViewById(R.id.title_back_image);
        // The title-bar image starts hidden and shows the filter-clear icon; its click goes to
        // ListModeToggleListener.
        backImage.setVisibility(View.GONE);
        backImage.setImageResource(R.drawable.filter_clear_button);
        backImage.setOnClickListener(new ListModeToggleListener(this));

        // The header is inflated once here and attached to the list in showJobList only when a
        // head title was passed.
        headerView = getLayoutInflater().inflate(R.layout.job_list_header, null);
        headTitle = getIntent().getStringExtra("head_title");
        TextView headTitleText = (TextView) headerView.findViewById(R.id.search_head_title);
        if (!TextUtils.isEmpty(headTitle)) {
            headTitleText.setText("为您推荐与“" + headTitle + "”相关的其他职位");
        }

        titleText = (TextView) findViewById(R.id.title_text2);
        // The position id extra is read only when a title extra is present, so the two arrive
        // together.
        if (getIntent().getExtras().containsKey("title")) {
            title = getIntent().getStringExtra("title");
            positionId = getIntent().getStringExtra("positionid");
            titleText.setText(title);
        }

        keyword = getIntent().getStringExtra("text");
        industryId = getIntent().getStringExtra("industryId");

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        jobListView = (ListView) findViewById(R.id.job_list_list);
        footerImage = (ImageView) findViewById(R.id.job_list_footer_image);
        closeImage = (ImageView) findViewById(R.id.filter_close_image);
        tipText = (TextView) findViewById(R.id.no_order_tip);
        overlayView =  findViewById(R.id.overlay);
        // Touches on the dimming overlay go to PopupDismissTouchListener.
        overlayView.setOnTouchListener(new PopupDismissTouchListener(this));

        closeImage.setVisibility(View.VISIBLE);
        areaFilterLayout = (RelativeLayout) findViewById(R.id.first_filter_layout);
        sortFilterLayout = (RelativeLayout) findViewById(R.id.second_filter_layout);
        positionFilterLayout = (RelativeLayout) findViewById(R.id.third_filter_layout);
        cityText = (TextView) findViewById(R.id.filter_area_text);
        positionText = (TextView) findViewById(R.id.filter_position_text);
        sortText = (TextView) findViewById(R.id.filter_sort_text);
        closeImage.setOnClickListener(new BackClickListener9(this));

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.green_title));
        refreshLayout.setOnRefreshListener(new JobListRefreshListener(this));

        // Each filter tab's click handler is the one set here; the listener class names do not
        // follow the tab order.
        areaFilterLayout.setOnClickListener(new SecondFilterClickListener(this));
        sortFilterLayout.setOnClickListener(new JobListFilterClickListener(this));
        positionFilterLayout.setOnClickListener(new JobFilterOpenListener(this));



        View areaLayout = getLayoutInflater().inflate(R.layout.popup_area_layout, null,
                false);
        areaListView = (ListView) areaLayout.findViewById(R.id.popup_area_list);
        districtListView = (ListView) areaLayout.findViewById(R.id.popup_district_list);

        // The area popup is square, screenWidth by screenWidth, and is built without focus.
        areaPopup = new PopupWindow(areaLayout, screenWidth, screenWidth, false);
        areaPopup.setBackgroundDrawable(new BitmapDrawable());
        areaPopup.setAnimationStyle(R.style.AnimationAreaPopup);
        // popupWidth is overwritten after each popup is built, so it ends holding the position
        // popup's width, which equals screenWidth.
        popupWidth = areaPopup.getWidth();
        areaPopup.setOnDismissListener(new FirstFilterDismissListener(this));

        View sortLayout = getLayoutInflater().inflate(R.layout.popup_filter_list, null,
                false);

        // The ids "1", "2" and "3" of these options are the same values orderType takes.
        final ListView sortList = (ListView) sortLayout.findViewById(R.id.popup_filter_list);
        List<CategoryBean> categoryItems = new ArrayList<CategoryBean>();
        categoryItems.add(new CategoryBean(
                "1", "默认"));
        categoryItems.add(new CategoryBean(
                "2", "附近"));
        categoryItems.add(new CategoryBean(
                "3", "薪酬"));
        sortList.setAdapter(new CategorySelectAdapterNew(this, categoryItems, new CategorySelectListener(this)));


        // Unlike the other two popups, the sort popup's height wraps its three rows.
        sortPopup = new PopupWindow(sortLayout, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setAnimationStyle(R.style.AnimationAreaPopup);
        popupWidth = sortPopup.getWidth();
        sortPopup.setOnDismissListener(new ThirdFilterDismissListener(this));


        // The position popup reuses the area popup layout, so it has the same pair of lists: a
        // group list and a sub list.
        View positionLayout = getLayoutInflater().inflate(R.layout.popup_area_layout, null,
                false);
        positionListView = (ListView) positionLayout.findViewById(R.id.popup_area_list);
        positionSubListView = (ListView) positionLayout.findViewById(R.id.popup_district_list);

        positionPopup = new PopupWindow(positionLayout, screenWidth, screenWidth, false);
        positionPopup.setBackgroundDrawable(new BitmapDrawable());
        positionPopup.setAnimationStyle(R.style.AnimationAreaPopup);
        popupWidth = positionPopup.getWidth();
        positionPopup.setOnDismissListener(new SecondFilterDismissListener(this));


        jobListView.setOnItemClickListener(new JobItemClickListener6(this));

        // The empty-state view shows a fixed no-jobs message, and its retry button stays hidden on
        // this screen.
        emptyLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
        emptyText = (TextView) findViewById(R.id.no_data_text);
        retryButton = (BootstrapButton) findViewById(R.id.no_data_retry);
        emptyText.setText("暂无相关招聘");
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.job_list_main_layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadPending = false;
        // The cached value is cast without a check; a missing entry gives null, which is replaced
        // by an empty list.
        jobItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (jobItems == null) {
            jobItems = new ArrayList<JobListItem>();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 21 carries the tapped row's list position in "positionid", with 0 used when
        // the extra is missing; that row is marked as applied. A null intent or an index outside
        // displayItems throws, and the exception is caught and printed.
        if (resultCode == 21) {
            try{
                int resultInt = data.getIntExtra("positionid",0);
                //结果返回的是职位列表的position
                if (displayItems != null && displayItems.size() > 0) {
                    displayItems.get(resultInt).is_apply = 1;
                }
                if (jobAdapter != null) {
                    jobAdapter.notifyDataSetChanged();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static so outside handlers can pass in the activity and the parsed response. Example with
     * pageCount 3: the first call adds page one plus a placeholder and moves pageId to 2; the
     * second removes that placeholder, adds page two and a new placeholder, then moves to 3; the
     * third adds page three, moves pageId to 4, adds no placeholder and loads the footer image
     * instead.
     */
    public static void showJobList(JobListActivity act2, JobListResp resp) {

        if (act2.listItems == null) {
            act2.listItems = new ArrayList<JobListItem>();
        }
        if (act2.displayItems == null) {
            act2.displayItems = new ArrayList<JobListItem>();
        }

        // pageCount is taken from the response only the first time and only when pageInfo.num is
        // non-zero; with num 0 it stays 0 and no rows are added.
        if (act2.pageCount == 0 && resp.pageInfo.num != 0) {
            act2.pageCount = resp.pageInfo.pageCount;
        }
        act2.listItems.clear();
        act2.listItems = resp.list;
        // 设置Adapter
        if (act2.jobAdapter == null) {
            act2.jobAdapter = new JobListAdapter6(act2, act2, act2.displayItems);
            if (!TextUtils.isEmpty(act2.headTitle)) {
                // The header is attached before setAdapter, because older ListView versions accept
                // header views only before an adapter is set.
                if (act2.jobListView.getHeaderViewsCount() == 0 && !act2.headerAdded) {
                    act2.headerAdded = true;
                    act2.jobListView.addHeaderView(act2.headerView);
                } else {
                    act2.jobListView.removeHeaderView(act2.headerView);
                }
            }
            act2.jobListView.setAdapter(act2.jobAdapter);

        }
        if (act2.pageCount != 0) {// 有数据的情况下
            // On pages after the first, the adapter's last item is the placeholder added by the
            // previous call, so it is removed before the new rows are appended.
            if (act2.pageId != 1) {// 如果不是第一页
                act2.jobAdapter.remove(act2.jobAdapter.getItem(act2.jobAdapter
                        .getCount() - 1));
            }
            act2.displayItems.addAll(act2.listItems);
            // The post-increment compares against the page just added, then advances pageId in
            // both branches.
            if (act2.pageCount > act2.pageId++) {
                JobListItem item = new JobListItem();
                item.job_id = null;
                act2.displayItems.add(item);
            } else {
                if (resp.footerInfo != null)
                    act2.imageLoader.displayImage(resp.footerInfo.image_url,
                            act2.footerImage, new FooterImageLoadingListener(act2, resp));
            }
            act2.jobAdapter.notifyDataSetChanged();
        }
        // Visibility depends on the accumulated rows, not on this response: an empty later page
        // keeps the list visible.
        if (act2.displayItems.size() > 0) {
            act2.jobListView.setVisibility(View.VISIBLE);
            act2.emptyLayout.setVisibility(View.GONE);
        } else {
            act2.jobListView.setVisibility(View.GONE);
            act2.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes all three popups, clears their flags, restores the title and area labels, then
     * restarts paging from page one and reloads.
     */
    public static void applyFilters(JobListActivity context){
        context.filterReset = true;
        if (context.sortPopup != null) {
            context.sortPopup.dismiss();
        }
        if (context.positionPopup != null) {
            context.positionPopup.dismiss();
        }
        if (context.areaPopup != null) {
            context.areaPopup.dismiss();
        }
        context.areaShowing = false;
        context.positionShowing = false;
        context.sortShowing = false;

        if (!TextUtils.isEmpty(context.defaultAreaText)) {
            context.cityText.setText(context.defaultAreaText);
        } else {
            context.cityText.setText("区域");
        }
        if (!TextUtils.isEmpty(context.title)) {
            context.titleText.setText(context.title);
        } else {
            context.titleText.setText("职位");
        }
        // 重置页码和页数
        context.pageId = 1;
        // With pageCount back at 0, the next response sets the page count again.
        context.pageCount = 0;
        context.loadJobs();
    }


    public static AreaListAdapter2 getPositionAdapter(JobListActivity c) {
        return c.positionAdapter2;
    }


    public static ListView getDistrictListView(JobListActivity c) {
        return c.districtListView;
    }


    /**
     * Always returns true.
     */
    public static boolean markReloadPending(JobListActivity c) {
        c.reloadPending = true;
        return true;
    }

    public static void reloadJobs(JobListActivity c) {
        c.loadJobs();
    }

    public static Handler getJobHandler(JobListActivity c) {
        return c.jobHandler;
    }

    public static PopupWindow getPositionPopup(JobListActivity c) {
        return c.positionPopup;
    }

    public static JobDetailResp getJobDetail(JobListActivity c) {
        return c.jobDetail;
    }

    public static JobListItem getSelectedJob(JobListActivity c) {
        return c.selectedJob;
    }

    public static boolean isReloadPending(JobListActivity c) {
        return c.reloadPending;
    }



    /**
     * Always returns false, the value it stores.
     */
    public static boolean clearFilterReset(JobListActivity c) {
        c.filterReset = false;
        return false;
    }

    public static PopupWindow getSortPopup(JobListActivity c) {
        return c.sortPopup;
    }


    public static boolean isAreaShowing(JobListActivity c) {
        return c.areaShowing;
    }


    public static int getScreenWidth(JobListActivity c) {
        return c.screenWidth;
    }


    public static PopupWindow getAreaPopup(JobListActivity c) {
        return c.areaPopup;
    }


    public static int getPopupWidth(JobListActivity c) {
        return c.popupWidth;
    }


    public static TextView getCityText(JobListActivity c) {
        return c.cityText;
    }



    public static TextView getTitleText(JobListActivity c) {
        return c.titleText;
    }



    public static TextView getPositionText(JobListActivity c) {
        return c.positionText;
    }




    public static View getOverlayView(JobListActivity c) {
        return c.overlayView;
    }


    public static boolean isPositionShowing(JobListActivity c) {
        return c.positionShowing;
    }



    public static boolean isSortShowing(JobListActivity c) {
        return c.sortShowing;
    }

    public static String getDistrictName(JobListActivity c) {
        return c.districtName;
    }

    /**
     * Returns the raw List; callers cast its elements themselves.
     */
    public static List getJobItems(JobListActivity c) {
        return c.jobItems;
    }

    public static String getSortLabel(JobListActivity c) {
      return c.sortLabel;  
    }

    public static boolean isHasFilter(JobListActivity c) {
        return c.hasFilter;
    }

    public static Handler getFilterHandler(JobListActivity c) {
        return c.filterHandler;
    }

    /**
     * Like every setter below, it returns the value it stored, because a Java assignment is itself
     * an expression.
     */
    public static DzPositionResp setDzPositionResp(JobListActivity c, DzPositionResp r) {
        return c.dzPositionResp = r;
    }

    public static PositionGroupAdapter setDistrictAdapter(JobListActivity c, PositionGroupAdapter a) {
        return c.districtAdapter = a;
    }

    public static PositionGroupAdapter getDistrictAdapter(JobListActivity c) {
        return c.districtAdapter;
    }

    public static CityDistrictListResp setCityDistrictResp(JobListActivity c, CityDistrictListResp r) {
        return c.cityDistrictResp = r;
    }

    public static CityDistrictListResp getCityDistrictResp(JobListActivity c) {
        return c.cityDistrictResp;
    }

    public static CityDistrictAdapter setAreaAdapter(JobListActivity c, CityDistrictAdapter a) {
        return c.areaAdapter = a;
    }

    public static List getAreaItems(JobListActivity c) {
        return c.areaItems;
    }

    public static Handler getAreaHandler(JobListActivity c) {
        return c.areaHandler;
    }

    public static String getCityId(JobListActivity c) {
        return c.cityId;
    }

    public static String getCityName(JobListActivity c) {
        return c.cityName;
    }

    /**
     * Affects only the next loadJobs call; the flag stays until it is set again.
     */
    public static boolean setNoProgressMode(JobListActivity c, boolean isRefresh) {
        return c.noProgressMode = isRefresh;
    }

    public static String getLatitude(JobListActivity c) {
        return c.latitude;
    }

    public static String getLongitude(JobListActivity c) {
        return c.longitude;
    }


    public static int getTabWidth(JobListActivity c) {
        return c.tabWidth;
    }

    /**
     * Takes effect only when loadJobs next copies the fields into the request map.
     */
    public static String setPositionId(JobListActivity c, String p) {
        return c.positionId = p;
    }

    public static ListView getPositionListView(JobListActivity c) {
        return c.positionListView;
    }

    public static List getPositionItems(JobListActivity c) {
        return c.positionItems;
    }

    public static String setDistrictName(JobListActivity c, String d) {
        return c.districtName = d;
    }

    public static ListView getPositionSubListView(JobListActivity c) {
        return c.positionSubListView;
    }

    public static PositionListAdapter getSortAdapter(JobListActivity c) {
        return c.sortAdapter;
    }
    
    public static String setSortLabel(JobListActivity c, String s) {
        return c.sortLabel = s;
    }
    
    public static boolean setHasFilter(JobListActivity c, boolean b) {
        return c.hasFilter = b;
    }

    public static CityDistrictAdapter getAreaAdapter(JobListActivity c) {
        return c.areaAdapter;
    }

    public static ListView getAreaListView(JobListActivity c) {
        return c.areaListView;
    }

    /**
     * Like the other filter ids, it is sent with the next loadJobs call.
     */
    public static String setAreaId(JobListActivity c, String s) {
        return c.areaId = s;
    }

    public static boolean isFilterReset(JobListActivity c) {
        return c.filterReset;
    }

    public static ImageView getBackImage(JobListActivity c) {
        return c.backImage;
    }

    public static ImageView getFooterImage(JobListActivity c) {
        return c.footerImage;
    }

    public static JobListResp getJobListResp(JobListActivity c) {
        return c.jobListResp;
    }

    public static String setTitleName(JobListActivity c, String s) {
        return c.title = s;
    }

    public static RelativeLayout getEmptyLayout(JobListActivity c) {
        return c.emptyLayout;
    }

    public static String setDefaultAreaText(JobListActivity c, String s) {
        return c.defaultAreaText = s;
    }

    public static SwipeRefreshLayout getRefreshLayout(JobListActivity c) {
        return c.refreshLayout;
    }

    /**
     * Expected to be one of the sort option ids "1", "2" or "3" built in init.
     */
    public static String setOrderType(JobListActivity c, String s) {
        return c.orderType = s;
    }

    public static ListView getJobListView(JobListActivity c) {
        return c.jobListView;
    }

    /**
     * The same list the adapter was built over; changing it from outside needs a
     * notifyDataSetChanged on that adapter to show.
     */
    public static List getDisplayItems(JobListActivity c) {
        return c.displayItems;
    }

    public static int getItemWidth(JobListActivity c) {
        return c.itemWidth;
    }

    public static List setJobItems(JobListActivity c, List i) {
        return c.jobItems = i;
    }

    /**
     * Setting the adapter to null makes the next showJobList build a new adapter and set it on the
     * list again.
     */
    public static JobListAdapter6 clearJobAdapter(JobListActivity c) {
        return c.jobAdapter = null;
    }

    public static JobListAdapter6 getJobAdapter(JobListActivity c) {
        return c.jobAdapter;
    }

    public static JobListResp setJobListResp(JobListActivity c, JobListResp jl) {
        return c.jobListResp = jl;
    }

    public static JobDetailResp setJobDetail(JobListActivity c, JobDetailResp d) {
        return c.jobDetail = d;
    }

    public static JobListItem setSelectedJob(JobListActivity c, JobListItem j) {
        return c.selectedJob = j;
    }

    public static List setPositionItems(JobListActivity c, List i) {
        return c.positionItems = i;
    }

    public static List setAreaItems(JobListActivity c, List i) {
        return c.areaItems = i;
    }

    public static AreaListAdapter2 setPositionAdapter(JobListActivity c, AreaListAdapter2 a) {
        return c.positionAdapter2 = a;
    }

    public static boolean setAreaShowing(JobListActivity c, boolean b) {
        return c.areaShowing = b;
    }

    public static PositionListAdapter setSortAdapter(JobListActivity c, PositionListAdapter a) {
        return c.sortAdapter = a;
    }

    public static boolean setSortShowing(JobListActivity c, boolean b) {
        return c.sortShowing = b;
    }

    public static boolean setPositionShowing(JobListActivity c, boolean b) {
        return c.positionShowing = b;
    }

    public static DzPositionResp getDzPositionResp(JobListActivity c) {
        return c.dzPositionResp;
    }

    /**
     * Sent as district_id on the next loadJobs call.
     */
    public static String setDistrictId(JobListActivity c, String s) {
        return c.districtId = s;
    }
}
