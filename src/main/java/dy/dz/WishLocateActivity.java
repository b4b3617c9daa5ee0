/*
 * Lets the user pick a store location on a Baidu map. init sizes the map and starts the location
 * client. It also sets up a geocoder and a POI search whose results go to listener classes built
 * with this activity. Each location fix reaches MyLocationListenner, which prefers coordinates
 * passed in the intent over the device fix, stores them as currentPoint, recentres the map and
 * starts a reverse geocode. searchNearby looks for POIs around currentPoint using keyword and the
 * 1-based pageNum, which other classes set through the static accessors. onDestroy releases the
 * SDK objects and nulls mapView, which the location listener checks so that later fixes are
 * dropped.
 */
package dy.dz;

import android.os.Bundle;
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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

import dy.job.BaseActivity;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;

import java.util.ArrayList;

import unnamed.PoiInfoAdapter;
import unnamed.WishLocateCloseClickListener2;
import unnamed.WishLocateGeoListener;
import unnamed.WishLocateMapFrameListener;
import unnamed.WishLocatePoiResultListener;
import unnamed.WishLocateSearchTextWatcher;

public class WishLocateActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backImage;
    private RelativeLayout rootLayout;
    private EditText searchEdit;
    private TextView cancelText;
    private ListView poiListView;
    private PoiInfoAdapter poiAdapter;

    private RelativeLayout bottomLayout;
    private View emptyView;
    private int searchType = 1;

    private View locateButton;
    private GeoCoder geoCoder;
    private PoiSearch poiSearch;
    private ArrayList<PoiInfo> poiInfos = new ArrayList<>();

    private String keyword;
    private String city;
    /**
     * 1-based page counter: resetPageNum sets it back to 1, incrementPageNum advances it, and
     * searchNearby converts it for the library.
     */
    private int pageNum = 1;

    /**
     * Null until the first location fix arrives; searchNearby dereferences it, so a search before
     * then throws.
     */
    private LatLng currentPoint;
    BDLocation currentLocation;

    MapView mapView;
    BaiduMap baiduMap;
    // 定位相关
    LocationClient locationClient;
    /**
     * Created with the activity at construction and registered with the location client in init.
     */
    public MyLocationListenner myListener = new MyLocationListenner(this);
    boolean firstLocate = true;

    // Accessors used by the listener, watcher and adapter classes
    public static LatLng getCurrentPoint(WishLocateActivity activity) {
        return activity.currentPoint;
    }

    public static LatLng setCurrentPoint(WishLocateActivity activity, LatLng currentPoint) {
        activity.currentPoint = currentPoint;
        return currentPoint;
    }

    public static PoiInfoAdapter setPoiAdapter(WishLocateActivity activity, PoiInfoAdapter poiAdapter) {
        activity.poiAdapter = poiAdapter;
        return poiAdapter;
    }

    public static String setCity(WishLocateActivity activity, String city) {
        activity.city = city;
        return city;
    }

    public static GeoCoder getGeoCoder(WishLocateActivity activity) {
        return activity.geoCoder;
    }

    public static String setKeyword(WishLocateActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static EditText getSearchEdit(WishLocateActivity activity) {
        return activity.searchEdit;
    }

    public static String getCity(WishLocateActivity activity) {
        return activity.city;
    }

    public static RelativeLayout getRootLayout(WishLocateActivity activity) {
        return activity.rootLayout;
    }

    public static View getEmptyView(WishLocateActivity activity) {
        return activity.emptyView;
    }

    public static ArrayList getPoiInfos(WishLocateActivity activity) {
        return activity.poiInfos;
    }

    /**
     * Returns 1, the value just stored, so callers can use the result directly.
     */
    public static int resetPageNum(WishLocateActivity activity) {
        activity.pageNum = 1;
        return 1;
    }

    public static PoiInfoAdapter getPoiAdapter(WishLocateActivity activity) {
        return activity.poiAdapter;
    }

    public static ListView getPoiListView(WishLocateActivity activity) {
        return activity.poiListView;
    }

    public static int getPageNum(WishLocateActivity activity) {
        return activity.pageNum;
    }

    public static RelativeLayout getBottomLayout(WishLocateActivity activity) {
        return activity.bottomLayout;
    }

    /**
     * Returns the page before the increment: from page 1 the caller gets 1 and pageNum becomes 2.
     */
    public static int incrementPageNum(WishLocateActivity activity) {
        return activity.pageNum++;
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.service_head_title);
        backImage = (ImageView) findViewById(R.id.back_image);
        rootLayout = (RelativeLayout)findViewById(R.id.layout_root);
        searchEdit = (EditText) findViewById(R.id.edt_search);
        cancelText = (TextView) findViewById(R.id.txt_cancel);
        locateButton = findViewById(R.id.btn_locate);
        mapView = (MapView) findViewById(R.id.map_view);
        bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
        emptyView = findViewById(R.id.btn_back_first);
        poiListView = (ListView) findViewById(R.id.lst_poi);
        
        // The map is as wide as the screen and half that width tall, e.g. a 1080-pixel-wide screen
        // gives a 1080 by 540 map.
        int screenWidth = ScreenInfo.getScreenInfo(this).widthPixels;
        int screenHeight = (int)(ScreenInfo.getScreenInfo(this).widthPixels * 0.5);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        mapView.setLayoutParams(layoutParams);
        
        baiduMap = mapView.getMap();
        // 普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Zoom level 16 is set before any fix; the later recentring with newLatLng changes only
        // the centre, so this zoom stays.
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(16);
        baiduMap.setMapStatus(u);
        geoCoder = GeoCoder.newInstance();
        // Replies to the reverse geocodes that the location listener starts come back to
        // WishLocateGeoListener.
        geoCoder.setOnGetGeoCodeResultListener(new WishLocateGeoListener(this));

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new WishLocatePoiResultListener(this));

        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(myListener);
        // GPS is enabled and coordinates are requested in bd09ll, Baidu's latitude-longitude
        // system, the one the map draws in.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        // From here on, fixes are delivered to myListener.
        locationClient.start();

        baiduMap.setOnMapDrawFrameCallback(new WishLocateMapFrameListener(this));

        titleView.setText("门店位置");
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new WishLocateCloseClickListener2(this));

        searchEdit.addTextChangedListener(new WishLocateSearchTextWatcher(this));
    }

    @Override
    public void onCreate(Bundle params){
        super.onCreate(params);
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_wish_locate_new);
    }

    @Override
    public void onPause() {
        // The Baidu MapView has to be told about pause and resume so it can suspend and restart
        // its drawing.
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
        // 退出时销毁定位
        locationClient.stop();
        geoCoder.destroy();
        poiSearch.destroy();
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // Nulling the field is what tells MyLocationListenner to ignore fixes that arrive after
        // destruction.
        mapView = null;
        super.onDestroy();
    }

    public static void searchNearby(WishLocateActivity activity){
        // Logging happens before the option is built, so a null currentPoint makes this line
        // throw.
        Log.i("aab", "do search index = " + activity.pageNum + " & text = " + activity.keyword + "& currentPt = " + activity.currentPoint.toString());
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.location(activity.currentPoint);
        option.keyword(activity.keyword);
        // The map library counts pages from 0.
        option.pageNum(activity.pageNum - 1);
        // Searches within 5000 metres of currentPoint, 20 results per page; e.g. pageNum 3 is sent
        // as page 2, which asks for the 41st to 60th results.
        option.radius(5000);
        option.pageCapacity(20);
        // Results arrive later at WishLocatePoiResultListener, set in init.
        activity.poiSearch.searchNearby(option);
    }

    /**
     * 定位SDK监听函数
     */
    public static class MyLocationListenner implements BDLocationListener {
        final WishLocateActivity activity;

        public MyLocationListenner(WishLocateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || activity.mapView == null) {
                return;
            }

            // Each accepted fix replaces the previous one; there is no filtering by accuracy.
            activity.currentLocation = location;

            // The accuracy radius and coordinates come from the fix, while the heading is fixed at
            // 100.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            activity.baiduMap.setMyLocationData(locData);

            Log.i("aab", "3ArgsKeyList.CURRENTLAT=" + activity.getIntent().getStringExtra("currentlat"));
            Log.i("aab", "3ArgsKeyList.CURRENTLNG=" + activity.getIntent().getStringExtra("currentlng"));

            // Both intent extras must be non-empty to override the device fix; Double.valueOf
            // throws NumberFormatException on a non-numeric value. For example, currentlat 31.2
            // and currentlng 121.5 pin the point there whatever the fix says.
            if (! TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlat"))
                    && ! TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlng"))){
                WishLocateActivity.setCurrentPoint(activity, new LatLng(
                        Double.valueOf(activity.getIntent().getStringExtra("currentlat")),
                        Double.valueOf(activity.getIntent().getStringExtra("currentlng"))));
            }else {
                // Otherwise the device fix becomes the point, so it moves with each new fix.
                WishLocateActivity.setCurrentPoint(activity, new LatLng(location.getLatitude(), location.getLongitude()));
            }

            Log.i("aab", "currentPt.getLongitude()[0]=" + WishLocateActivity.getCurrentPoint(activity).latitude + " " + WishLocateActivity.getCurrentPoint(activity).longitude);
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
            reverseGeoCodeOption.location(WishLocateActivity.getCurrentPoint(activity));

            // This runs on every fix, so the map recentres and a new reverse geocode is sent each
            // time; firstLocate is not read here.
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(WishLocateActivity.getCurrentPoint(activity));
            activity.baiduMap.animateMapStatus(status);

            // The result of this lookup goes to WishLocateGeoListener, set in init.
            WishLocateActivity.getGeoCoder(activity).reverseGeoCode(reverseGeoCodeOption);
        }

        /**
         * Left empty, so no POI data is taken from the location SDK here.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
