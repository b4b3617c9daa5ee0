/*
 * Shows a Baidu map half as tall as the screen is wide, starts a location client, and on each
 * location fix centres the map and runs a nearby POI search for the industry title (5000 m radius,
 * 20 results per page). Keyword edits, map events, button clicks and search results go to separate
 * listener and handler classes, each built with this activity. Those classes reach its private
 * state through the static accessors below, so page index, keyword, pending flag, selected row and
 * adapter are shared among them. searchCity runs a city-wide search instead, using the typed
 * keyword or the industry title. The screen registers with EventBus and closes when a
 * merchant-created event arrives.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.CreatMerchantSuccessEvent;
import dy.bean.CreatMerchantSuccessLoginEvent;
import dy.bean.MyPoiInfo;
import dy.job.BaseActivity;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CreatMerchantByLocateResultHandler;
import unnamed.LocateToCreatMerchantClickListener;
import unnamed.LocateMapDrawFrameListener;
import unnamed.LocateMapTouchListener;
import unnamed.LocateBackClickListener;
import unnamed.LocatePoiSelectClickListener;
import unnamed.LocateKeywordTextWatcher;
import unnamed.PoiSearchResultListener;
import unnamed.MerchantPoiAdapter;

/**
 * 基于定位创建商户信息：首次进入地图搜索定位点附近的关键字结果，如果修改了关键字，则局域城市搜索
 */
public class CreatMerchantByLocateActivity extends BaseActivity {

    private TextView titleView;
    private ImageView actionImage;
    private EditText searchInput;
    private TextView manualButton;
    private BootstrapButton submitButton;
    private RelativeLayout mapLayout;
    private View contentView;
    MapView mapView;
    private ListView resultList;
    private BaiduMap baiduMap;
    private PoiSearch poiSearch;
    private MyLocationData myLocationData;
    /**
     * Centre of the nearby search, replaced on every location callback. searchCity calls toString
     * on it in its log line, so a location callback must have set it before searchCity runs.
     */
    private LatLng currentPoint;
    private MerchantPoiAdapter adapter;
    private String locationText;
    private String addressText;
    private String keyword;
    private String industryTitle;
    private String previousKeyword;

    /**
     * Both option objects are reused for every search, so a value set by an earlier search stays
     * in place until it is overwritten.
     */
    private PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
    private PoiCitySearchOption citySearchOption = new PoiCitySearchOption();

    private boolean hasLocated = false;
    /**
     * Set through markSearchPending, cleared at the start of searchCity and read through
     * isSearchPending.
     */
    private boolean searchPending = false;
    /**
     * Zero-based page number passed to pageNum in both kinds of search. resetPageIndex sets it
     * back to 0 and incrementPageIndex advances it.
     */
    private int pageIndex = 0;

    private ArrayList<MyPoiInfo> poiList = new ArrayList<>();

    LocationClient locationClient;

    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_location);

    private View headerView;

    /**
     * -1 means no list row is selected yet; other classes write it through setSelectedPosition.
     */
    private int selectedPosition = -1;

    @Override
    public void onCreate(Bundle bsr) {
        super.onCreate(bsr);
        // Paired with the unregister call in onDestroy; both @Subscribe methods below depend on
        // this registration.
        EventBus.getDefault().register(this);
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.creat_merchant_by_locate);
    }

    @Override
    public void init() {
        //init view
        titleView = (TextView) findViewById(R.id.txt_title);
        actionImage = (ImageView) findViewById(R.id.btn_back_left);
        searchInput = (EditText) findViewById(R.id.creat_merchant_by_locate_input);
        manualButton = (TextView) findViewById(R.id.tv_right);
        // The right-hand title button is shown only here, as the manual-creation entry, with its
        // click handled by LocateToCreatMerchantClickListener.
        manualButton.setVisibility(View.VISIBLE);
        manualButton.setText("手动创建");
        manualButton.setOnClickListener(new LocateToCreatMerchantClickListener(this));

        submitButton = (BootstrapButton) findViewById(R.id.submit_btn);
        mapView = (MapView) findViewById(R.id.creat_merchant_by_locate_map_view);
        mapLayout = (RelativeLayout) findViewById(R.id.map_layout);
        contentView = findViewById(R.id.parent_view);
        resultList = (ListView) findViewById(R.id.creat_merchant_by_locate_poi_list);
        headerView = getLayoutInflater().inflate(R.layout.poi_list_header_view, null);

        // A missing or empty extra falls back to the catering label. The title is the
        // nearby-search keyword and the city-search fallback keyword.
        industryTitle = getIntent().getStringExtra("industry_title");
        if (TextUtils.isEmpty(industryTitle)) {
            industryTitle = "餐饮";
        }
        Log.i("aab","initSearch = " + industryTitle);

        //init map size
        int width = ScreenInfo.getScreenInfo(this).widthPixels;
        // Height is half the screen width, so a 1080 px wide screen gets a 1080 x 540 map.
        int height = (int) ((ScreenInfo.getScreenInfo(this).widthPixels) * 0.5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        mapView.setLayoutParams(params);

        //init map
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
        baiduMap.setMapStatus(msu);
        //设置指定图标
        MyLocationConfiguration location = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                false,
                markerIcon
        );
        baiduMap.setMyLocationConfigeration(location);

        //地址检索实例：创建搜索对象
        poiSearch = PoiSearch.newInstance();
        //设置查询结果监听者
        poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(this));
        //地图开放本地位置图层
        baiduMap.setMyLocationEnabled(true);
        //定位初始化
        locationClient = new LocationClient(this);
        //注册定位监听函数
        locationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        //可选，默认gcj02，设置返回的定位结果坐标系
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        //启动定位
        locationClient.start();

        //事件绑定
        baiduMap.setOnMapDrawFrameCallback(new LocateMapDrawFrameListener(this));
        baiduMap.setOnMapTouchListener(new LocateMapTouchListener(this));
        titleView.setText("我的企业");

        actionImage.setVisibility(View.VISIBLE);
        actionImage.setOnClickListener(new LocateBackClickListener(this));
        submitButton.setOnClickListener(new LocatePoiSelectClickListener(this));
        searchInput.addTextChangedListener(new LocateKeywordTextWatcher(this));
    }

    /**
     * Created when the activity is constructed; other classes get it through getHandler.
     */
    private Handler handler = new CreatMerchantByLocateResultHandler(this);

    @Override
    public void onPause() {
        // The MapView is told of every pause and resume, as the Baidu map SDK expects.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stopping location first halts new callbacks before the search and map objects they use
        // are released.
        locationClient.stop();
        poiSearch.destroy();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Setting mapView to null makes any location callback that still arrives return at its
        // null check instead of touching a destroyed map.
        mapView = null;
        super.onDestroy();
    }

    /**
     * 定位SDK监听函数
     */
    public MyLocationListenner myListener = new MyLocationListenner(this);

    /**
     * Either success event closes this screen.
     */
    @Subscribe
    public void onEventMainThread(CreatMerchantSuccessEvent event) {
        finish();
    }

    @Subscribe
    public void onEventMainThread(CreatMerchantSuccessLoginEvent event) {
        finish();
    }

    /**
     * Static accessors giving the listener and handler classes read and write access to private
     * fields. Each setter returns the value it stores.
     */
    public static int setSelectedPosition(CreatMerchantByLocateActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    public static MyLocationData setLocationData(CreatMerchantByLocateActivity activity, MyLocationData data) {
        activity.myLocationData = data;
        return data;
    }

    public static String setLocationText(CreatMerchantByLocateActivity activity, String text) {
        activity.locationText = text;
        return text;
    }

    public static String setAddressText(CreatMerchantByLocateActivity activity, String text) {
        activity.addressText = text;
        return text;
    }

    public static ArrayList<MyPoiInfo> getPoiList(CreatMerchantByLocateActivity activity) {
        return activity.poiList;
    }

    public static EditText getSearchInput(CreatMerchantByLocateActivity activity) {
        return activity.searchInput;
    }

    /**
     * Sets the page back to the first page and returns 0.
     */
    public static int resetPageIndex(CreatMerchantByLocateActivity activity) {
        activity.pageIndex = 0;
        return 0;
    }

    public static boolean isSearchPending(CreatMerchantByLocateActivity activity) {
        return activity.searchPending;
    }

    public static int getPageIndex(CreatMerchantByLocateActivity activity) {
        return activity.pageIndex;
    }

    public static PoiNearbySearchOption getNearbySearchOption(CreatMerchantByLocateActivity activity) {
        return activity.nearbySearchOption;
    }

    public static PoiSearch getPoiSearch(CreatMerchantByLocateActivity activity) {
        return activity.poiSearch;
    }

    public static String getIndustryTitle(CreatMerchantByLocateActivity activity) {
        return activity.industryTitle;
    }

    public static int getSelectedPosition(CreatMerchantByLocateActivity activity) {
        return activity.selectedPosition;
    }

    public static MerchantPoiAdapter getAdapter(CreatMerchantByLocateActivity activity) {
        return activity.adapter;
    }

    /**
     * Postfix increment: returns the page number before the increase, so with pageIndex 0 it
     * returns 0 and leaves the field at 1.
     */
    public static int incrementPageIndex(CreatMerchantByLocateActivity activity) {
        return activity.pageIndex++;
    }

    public static ListView getResultList(CreatMerchantByLocateActivity activity) {
        return activity.resultList;
    }

    public static String getPreviousKeyword(CreatMerchantByLocateActivity activity) {
        return activity.previousKeyword;
    }

    public static String setPreviousKeyword(CreatMerchantByLocateActivity activity, String keyword) {
        activity.previousKeyword = keyword;
        return keyword;
    }

    public static String getKeyword(CreatMerchantByLocateActivity activity) {
        return activity.keyword;
    }


    public static String setKeyword(CreatMerchantByLocateActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static LatLng setCurrentPoint(CreatMerchantByLocateActivity activity, LatLng latLng) {
        activity.currentPoint = latLng;
        return latLng;
    }

    public static LatLng getCurrentPoint(CreatMerchantByLocateActivity activity) {
        return activity.currentPoint;
    }

    public static BaiduMap getBaiduMap(CreatMerchantByLocateActivity activity) {
        return activity.baiduMap;
    }

    public static MyLocationData getLocationData(CreatMerchantByLocateActivity activity) {
        return activity.myLocationData;
    }

    public static Handler getHandler(CreatMerchantByLocateActivity activity) {
        return activity.handler;
    }

    public static RelativeLayout getMapLayout(CreatMerchantByLocateActivity activity) {
        return activity.mapLayout;
    }

    public static MerchantPoiAdapter setAdapter(CreatMerchantByLocateActivity activity, MerchantPoiAdapter merchantPoiAdapter) {
        activity.adapter = merchantPoiAdapter;
        return merchantPoiAdapter;
    }

    /**
     * Sets hasLocated and returns true.
     */
    public static boolean markLocated(CreatMerchantByLocateActivity activity) {
        activity.hasLocated = true;
        return true;
    }

    public static boolean markSearchPending(CreatMerchantByLocateActivity activity) {
        activity.searchPending = true;
        return true;
    }

    public static String getAddressText(CreatMerchantByLocateActivity activity) {
        return activity.addressText;
    }

    public static String getLocationText(CreatMerchantByLocateActivity activity) {
        return activity.locationText;
    }

    /**
     * Clears the pending flag, then fills the shared city option. The city is the saved
     * "selectCityName" value, or Beijing if that is empty. The keyword is the typed keyword, or
     * the industry title if that is empty; with no typed keyword and no extra, the catering label
     * is searched. The page is pageIndex and the page size is 20. Results go to
     * PoiSearchResultListener.
     */
    public static void searchCity(CreatMerchantByLocateActivity activity) {
        Log.i("aab","do search index = " + activity.pageIndex +
                " & text = " + activity.keyword + "& currentPt = " + activity.currentPoint.toString());
        activity.searchPending = false;
        String city = SharedPreferenceUtil.getInfoString(activity,"selectCityName");
        if (!TextUtils.isEmpty(city)) {
            activity.citySearchOption.city(city);
        } else {
            activity.citySearchOption.city("北京");
        }
        if (!TextUtils.isEmpty(activity.keyword)) {
            activity.citySearchOption.keyword(activity.keyword);
        } else {
            activity.citySearchOption.keyword(activity.industryTitle);
        }
        activity.citySearchOption.pageNum(activity.pageIndex);
        activity.citySearchOption.pageCapacity(20);
        activity.poiSearch.searchInCity(activity.citySearchOption);
    }

    /**
     * Static nested class that holds the activity explicitly and works on it only through the
     * accessors and the mapView field.
     */
    public static class MyLocationListenner implements BDLocationListener {

        final CreatMerchantByLocateActivity outerActivity;

        public MyLocationListenner(CreatMerchantByLocateActivity activity) {
            outerActivity = activity;
        }

        @Override
        public void onReceiveLocation(BDLocation locdata) {
            //如果bdlocation为空或mapView销毁后不再处理新接收的位置
            if (locdata == null || outerActivity.mapView == null) {
                return;
            }
            // Accuracy and position come from the fix; direction is fixed at 100.
            CreatMerchantByLocateActivity.setLocationData(outerActivity,
                    new MyLocationData.Builder()
                            .accuracy(locdata.getRadius())
                            .direction(100).latitude(locdata.getLatitude())
                            .longitude(locdata.getLongitude()).build());
            CreatMerchantByLocateActivity.getBaiduMap(outerActivity).setMyLocationData(CreatMerchantByLocateActivity.getLocationData(outerActivity));

            // When both currentlat and currentlng extras are non-empty they override the fix as
            // the search centre, while the marker still shows the fix. They are parsed with
            // Double.valueOf, so a non-numeric string throws NumberFormatException.
            if (!TextUtils.isEmpty(outerActivity.getIntent().getStringExtra("currentlat")) &&
                    !TextUtils.isEmpty(outerActivity.getIntent().getStringExtra("currentlng"))) {
                CreatMerchantByLocateActivity.setCurrentPoint(outerActivity,
                        new LatLng(Double.valueOf(outerActivity.getIntent().getStringExtra("currentlat")),
                        Double.valueOf(outerActivity.getIntent().getStringExtra("currentlng"))));
            } else {
                CreatMerchantByLocateActivity.setCurrentPoint(outerActivity, new LatLng(locdata.getLatitude(), locdata.getLongitude()));
            }

            Log.i("aab","currentPt.getLongitude()[0]=" +
                    CreatMerchantByLocateActivity.getCurrentPoint(outerActivity).latitude + " " +
                    CreatMerchantByLocateActivity.getCurrentPoint(outerActivity).longitude);
            // Moves the map to the search centre, which differs from the marker position when the
            // extras are used.
            MapStatusUpdate u1 = MapStatusUpdateFactory.newLatLng(CreatMerchantByLocateActivity.getCurrentPoint(outerActivity));
            CreatMerchantByLocateActivity.getBaiduMap(outerActivity).animateMapStatus(u1);

            // The nearby search always uses the industry title, not the typed keyword, with the
            // current pageIndex, a 5000 m radius and 20 results per page. It runs again every time
            // a fix is received.
            CreatMerchantByLocateActivity.getNearbySearchOption(outerActivity).location(CreatMerchantByLocateActivity.getCurrentPoint(outerActivity));
            CreatMerchantByLocateActivity.getNearbySearchOption(outerActivity).keyword(CreatMerchantByLocateActivity.getIndustryTitle(outerActivity));
            CreatMerchantByLocateActivity.getNearbySearchOption(outerActivity).pageNum(CreatMerchantByLocateActivity.getPageIndex(outerActivity));
            CreatMerchantByLocateActivity.getNearbySearchOption(outerActivity).radius(5000);
            CreatMerchantByLocateActivity.getNearbySearchOption(outerActivity).pageCapacity(20);
            CreatMerchantByLocateActivity.getPoiSearch(outerActivity).searchNearby(CreatMerchantByLocateActivity.getNearbySearchOption(outerActivity));
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
