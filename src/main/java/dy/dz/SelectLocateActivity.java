/*
 * Lets the user pick a business location on a Baidu map. `init` wires the views, sizes the map,
 * creates the POI searcher and starts the location client. Each fix reaching `MyLocationListenner`
 * centres the map and runs a nearby search for the industry keyword. Typed text instead drives
 * `doSearch`, a paged city-wide search. The helper classes built in `init` read and write this
 * activity's state only through its static accessors. Those shared fields include keyword, page
 * index, loading and reset flags, result list, selected index and current point. `onDestroy` tears
 * the services down in a fixed order.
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

import dy.bean.MyPoiInfo;
import dy.job.BaseActivity;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;

import unnamed.FinishLocateClickListener;
import unnamed.MapDrawFrameListener;
import unnamed.MapTouchListener;
import unnamed.PoiAdapter;
import unnamed.PoiDetailClickListener;
import unnamed.PoiSearchResultListener2;
import unnamed.PoiSearchTextWatcher;

public class SelectLocateActivity extends BaseActivity {

    MapView mapView;
    private RelativeLayout mapContainer;
    private BaiduMap baiduMap;
    LocationClient locationClient;
    private MyLocationData myLocationData;
    private LatLng currentPoint;
    /**
     * Decoded once when the activity is constructed; `init` passes it to `MyLocationConfiguration`
     * as the icon drawn for the user's position.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_icon);
    /**
     * Holds a reference to this activity and is registered with the location client in `init`, so
     * every location callback lands in `onReceiveLocation`.
     */
    public MyLocationListenner myListener = new MyLocationListenner(this);

    private String cityName;
    private TextView titleView;
    private ImageView backView;
    private TextView finishButton;

    private PoiSearch poiSearch;

    /**
     * Both option objects are created once and reused: each search overwrites keyword, page and
     * location on the same instance rather than building a new one.
     */
    private PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
    private PoiCitySearchOption citySearchOption = new PoiCitySearchOption();
    private View searchLayout;
    private EditText searchEdit;
    private ListView listView;
    private View footerView;

    private PoiAdapter adapter;
    private String keyword;
    private String industry;
    /**
     * `loading`, `reset` and `pageIndex` are shared with the helper classes through the accessors
     * below; `pageIndex` starts at 0 and is the page number sent by both searches.
     */
    private boolean loading = false;
    private boolean reset = false;
    private int pageIndex = 0;

    private ArrayList<MyPoiInfo> poiList = new ArrayList<>();
    /**
     * -1 stands for "no row selected"; only the helper classes change it, through
     * `setSelectedIndex`.
     */
    private int selectedIndex = -1;

    private String lastAddress;
    private String lastCity;

    // Accessors used by the listener, watcher and adapter classes
    public static int getSelectedIndex(SelectLocateActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use the value in one
     * expression.
     */
    public static int setSelectedIndex(SelectLocateActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static MyLocationData setMyLocationData(SelectLocateActivity activity, MyLocationData myLocationData) {
        activity.myLocationData = myLocationData;
        return myLocationData;
    }

    public static LatLng setCurrentPoint(SelectLocateActivity activity, LatLng currentPoint) {
        activity.currentPoint = currentPoint;
        return currentPoint;
    }

    public static PoiAdapter setPoiAdapter(SelectLocateActivity activity, PoiAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static String setLastAddress(SelectLocateActivity activity, String lastAddress) {
        activity.lastAddress = lastAddress;
        return lastAddress;
    }

    public static boolean setLoading(SelectLocateActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static String setLastCity(SelectLocateActivity activity, String lastCity) {
        activity.lastCity = lastCity;
        return lastCity;
    }

    public static ArrayList getPoiList(SelectLocateActivity activity) {
        return activity.poiList;
    }

    public static PoiSearch getPoiSearch(SelectLocateActivity activity) {
        return activity.poiSearch;
    }

    public static String setCityName(SelectLocateActivity activity, String cityName) {
        activity.cityName = cityName;
        return cityName;
    }

    public static LatLng getCurrentPoint(SelectLocateActivity activity) {
        return activity.currentPoint;
    }

    public static String setKeyword(SelectLocateActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static PoiNearbySearchOption getNearbySearchOption(SelectLocateActivity activity) {
        return activity.nearbySearchOption;
    }

    public static String getKeyword(SelectLocateActivity activity) {
        return activity.keyword;
    }

    public static String getIndustry(SelectLocateActivity activity) {
        return activity.industry;
    }

    public static int getPageIndex(SelectLocateActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Always sets the flag and returns true; within this file only `doSearch` sets it back to
     * false.
     */
    public static boolean markReset(SelectLocateActivity activity) {
        activity.reset = true;
        return true;
    }

    public static EditText getSearchEdit(SelectLocateActivity activity) {
        return activity.searchEdit;
    }

    public static String getCityName(SelectLocateActivity activity) {
        return activity.cityName;
    }

    /**
     * Returns the new value 0, which is the first page `doSearch` will request.
     */
    public static int resetPageIndex(SelectLocateActivity activity) {
        activity.pageIndex = 0;
        return 0;
    }

    public static boolean isLoading(SelectLocateActivity activity) {
        return activity.loading;
    }

    public static PoiAdapter getPoiAdapter(SelectLocateActivity activity) {
        return activity.adapter;
    }

    public static ListView getListView(SelectLocateActivity activity) {
        return activity.listView;
    }

    public static boolean isReset(SelectLocateActivity activity) {
        return activity.reset;
    }

    public static RelativeLayout getMapContainer(SelectLocateActivity activity) {
        return activity.mapContainer;
    }

    // Returns the page index before incrementing it
    public static int incrementPageIndex(SelectLocateActivity activity) {
        // With `pageIndex` at 2 the caller receives 2, the field becomes 3, and a following
        // `doSearch` sends 3 as the page number.
        return activity.pageIndex++;
    }

    public static MyLocationData getMyLocationData(SelectLocateActivity activity) {
        return activity.myLocationData;
    }

    public static BaiduMap getBaiduMap(SelectLocateActivity activity) {
        return activity.baiduMap;
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.job_title);
        backView = (ImageView) findViewById(R.id.back_image);
        searchEdit = (EditText) findViewById(R.id.search_text);
        finishButton = (TextView) findViewById(R.id.select);
        // The title bar's right-hand view is reused as the finish button; its click goes to
        // `PoiDetailClickListener` with this activity.
        finishButton.setVisibility(View.VISIBLE);
        finishButton.setText("完成");


        finishButton.setOnClickListener(new PoiDetailClickListener(this));

        mapView = (MapView) findViewById(R.id.map_view);
        mapContainer = (RelativeLayout) findViewById(R.id.map_container);

        searchLayout = findViewById(R.id.search_layout);
        listView = (ListView) findViewById(R.id.poi_listview);
        // Inflated with no parent and not attached here, so it shows only if another class adds it
        // to the list.
        footerView = this.getLayoutInflater().inflate(R.layout.common_footer_view, null);

        // The nearby search keyword comes from the launching intent and falls back to a fixed
        // default when missing or empty.
        industry = getIntent().getStringExtra("industryTitle");
        if(TextUtils.isEmpty(industry)) {
            industry = "餐饮";
        }

        // The map takes the full screen width and half of it as height; a 1080-pixel-wide screen
        // gives 540, and the int cast truncates an odd width such as 1081 to 540.
        int width = ScreenInfo.getScreenInfo(this).widthPixels;
        int height = (int) (ScreenInfo.getScreenInfo(this).widthPixels * 0.5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        mapView.setLayoutParams(params);

        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Zoom level 16 is applied before any location arrives, so the first centring animation
        // keeps this zoom.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
        baiduMap.setMapStatus(msu);

        // FOLLOWING mode keeps the map tracking the user's position; `false` turns off the
        // direction arrow, and `markerIcon` replaces the default dot.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,
                false, markerIcon);
        baiduMap.setMyLocationConfigeration(config);

        // Created before `locationClient.start()` because the first location callback already
        // calls `searchNearby` on it.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener2(this));

        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient( this);
        locationClient.registerLocationListener( myListener );
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps( true );
        // Requests bd09ll coordinates, the system the Baidu map uses, so fixes can be passed to
        // the map and search without conversion.
        option.setCoorType( "bd09ll" );
        locationClient.setLocOption( option );
        // From here `myListener` receives fixes, each of which re-centres the map and starts a
        // nearby search.
        locationClient.start();


        // Frame and touch events are handed to helper classes that reach this activity's state
        // through the static accessors.
        baiduMap.setOnMapDrawFrameCallback(new MapDrawFrameListener(this));
        baiduMap.setOnMapTouchListener(new MapTouchListener(this));

        titleView.setText("企业位置");

        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new FinishLocateClickListener(this));

        // Typing in the search box is handled by `PoiSearchTextWatcher`, which reaches this
        // activity through the static accessors.
        searchEdit.addTextChangedListener(new PoiSearchTextWatcher(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registers the activity on the app-wide `ScreenManager` stack.
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_select_locate);
    }

    @Override
    public void onPause() {
        // Forwarding pause and resume keeps the `MapView`'s rendering in step with the activity
        // lifecycle.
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
        // Location updates stop first, then search and the map are released. Setting `mapView` to
        // null makes any late `onReceiveLocation` call return early instead of touching the
        // destroyed map.
        locationClient.stop();
        poiSearch.destroy();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    public static void doSearch(SelectLocateActivity activity) {
        // Reads `keyword`, `pageIndex` and `currentPoint`, which are set beforehand by the text
        // watcher and the location listener.
        Log.i("aab", "do search index = " + activity.pageIndex + " & text = " + activity.keyword + "& currentPt = " + activity.currentPoint.toString());
        // Cleared each time a search is sent; `markReset` is the only shown way to set it again.
        activity.reset = false;

        // cityName holds the typed text; the city is the one chosen in the app, else "北京".
        String city = SharedPreferenceUtil.getInfoString(activity, "selectCityName");
        activity.citySearchOption.city(TextUtils.isEmpty(city) ? "北京" : city);
        activity.citySearchOption.keyword(activity.keyword);
        // `pageIndex` starts at 0, so the first request is page 0; with 20 results per page, page
        // 2 covers results 41 to 60.
        activity.citySearchOption.pageNum(activity.pageIndex);
        activity.citySearchOption.pageCapacity(20);
        activity.poiSearch.searchInCity(activity.citySearchOption);
    }


    /**
     * Writes the same field as `setPoiAdapter` and likewise returns the adapter it stored.
     */
    public static PoiAdapter setAdapter(SelectLocateActivity activity, PoiAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    /**
     * Static nested class holding an explicit activity reference; it reaches the activity's state
     * through the outer class's accessors.
     */
    public static class MyLocationListenner implements BDLocationListener {
        final SelectLocateActivity activity;

        public MyLocationListenner(SelectLocateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Guards against a null fix and against callbacks that arrive after `onDestroy` has
            // cleared `mapView`.
            if(location == null || activity.mapView == null) {
                return;
            }
            // Accuracy comes from the fix's radius, while the direction is a fixed 100 for every
            // fix.
            SelectLocateActivity.setMyLocationData(activity, (new com.baidu.mapapi.map.MyLocationData.Builder()).accuracy(location.getRadius()).direction(100F).latitude(location.getLatitude()).longitude(location.getLongitude()).build());
            SelectLocateActivity.getBaiduMap(activity).setMyLocationData(SelectLocateActivity.getMyLocationData(activity));
            // The intent's point wins only when both extras are non-empty. For example "39.9" and
            // "116.4" give `LatLng(39.9, 116.4)`, but with only one of them present the device fix
            // is used.
            if(TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlat")) || TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlng")))
            {
                SelectLocateActivity.setCurrentPoint(activity, new LatLng(location.getLatitude(), location.getLongitude()));
            } else
            {
                SelectLocateActivity.setCurrentPoint(activity, new LatLng(Double.valueOf(activity.getIntent().getStringExtra("currentlat")).doubleValue(), Double.valueOf(activity.getIntent().getStringExtra("currentlng")).doubleValue()));
            }
            Log.i("aab", "currentPt.getLongitude()[0]=" + SelectLocateActivity.getCurrentPoint(activity).latitude + " " + SelectLocateActivity.getCurrentPoint(activity).longitude);
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(SelectLocateActivity.getCurrentPoint(activity));
            SelectLocateActivity.getBaiduMap(activity).animateMapStatus(update);
            // Each fix re-runs the nearby search around the chosen point with the industry keyword
            // and the current `pageIndex`.
            SelectLocateActivity.getNearbySearchOption(activity).location(SelectLocateActivity.getCurrentPoint(activity));
            SelectLocateActivity.getNearbySearchOption(activity).keyword(SelectLocateActivity.getIndustry(activity));
            SelectLocateActivity.getNearbySearchOption(activity).pageNum(SelectLocateActivity.getPageIndex(activity));
            // Searches within a radius of 5000 around the point, returning 20 results per page,
            // the same page size as `doSearch`.
            SelectLocateActivity.getNearbySearchOption(activity).radius(5000);
            SelectLocateActivity.getNearbySearchOption(activity).pageCapacity(20);
            SelectLocateActivity.getPoiSearch(activity).searchNearby(SelectLocateActivity.getNearbySearchOption(activity));
        }

        /**
         * Left empty; POI data from the location client is not used.
         */
        public void onReceivePoi(BDLocation location) {
        }
    }
}
