/*
 * Shows a Baidu map centred on the user's position and loads the jobs near it. init wires the
 * views and listeners, sets the map up and starts a LocationClient. The first location callback,
 * in MyLocationListenner, fixes currentLatLng, the address text and the city, moves the map,
 * reports the push registration id with the coordinates, then calls requestJobList, whose response
 * goes to JobMapHandler. Picking a city (request code 21) geocodes that city's government address
 * through the shared GeoCoder, whose results go to GeoCodeResultListener. The static accessors let
 * the listener classes in the unnamed package read and write this activity's private fields.
 */
package dy.job;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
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
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.bean.BaseBean;
import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;
import java.util.LinkedHashMap;

import unnamed.AddressTextWatcher;
import unnamed.CityPickClickListener2;
import unnamed.EnableLocationClickListener;
import unnamed.FindJobBackClickListener;
import unnamed.GeoCodeResultListener;
import unnamed.JobListOpenClickListener;
import unnamed.JobMapHandler;
import unnamed.MapDrawFrameListener2;
import unnamed.MapTouchListener2;

public class FindJobByMapActivity extends BaseActivity {

    MapView mMapView;
    private BaiduMap mBaiduMap;
    // 定位相关
    LocationClient mLocClient;
    /**
     * Cleared by the first location callback, so its body runs once; every later fix is ignored.
     */
    boolean isFirstLoc = true;// 是否首次定位

    MyLocationData locData;

    /**
     * Taken from intent extras or from the first fix; requestJobList dereferences it, so it must
     * be set before that call.
     */
    private LatLng currentLatLng;

    /**
     * String copies of currentLatLng, written once in onReceiveLocation through setLatitude and
     * setLongitude.
     */
    private String latitude;
    private String longitude;

    private EditText searchAutoComplete;

    private GeoCoder geoCoder;

    private ImageView backView;
    private RelativeLayout mapLayoutView;
    private TextView headerView;

    private TextView cityView, addressView;
    /**
     * Starts from the saved "selectCityName", then is replaced by the fix's city or by the city
     * picker's result.
     */
    String cityName;
    private String city_id;

    MyDialog locationDialog;

    /**
     * Each accessor takes the activity as an argument, so an outside listener holding a reference
     * can reach its private fields; the setters return the value they store.
     */
    public static TextView getHeaderView(FindJobByMapActivity activity) {
        return activity.headerView;
    }

    public static LatLng setCurrentLatLng(FindJobByMapActivity activity, LatLng currentLatLng) {
        activity.currentLatLng = currentLatLng;
        return currentLatLng;
    }

    public static String setLatitude(FindJobByMapActivity activity, String latitude) {
        activity.latitude = latitude;
        return latitude;
    }

    public static GeoCodeOption getGeoCodeOption(FindJobByMapActivity activity) {
        return activity.geoCodeOption;
    }

    public static String setLongitude(FindJobByMapActivity activity, String longitude) {
        activity.longitude = longitude;
        return longitude;
    }

    public static String getCityName(FindJobByMapActivity activity) {
        return activity.cityName;
    }

    public static GeoCoder getGeoCoder(FindJobByMapActivity activity) {
        return activity.geoCoder;
    }

    public static LatLng getCurrentLatLng(FindJobByMapActivity activity) {
        return activity.currentLatLng;
    }

    public static ReverseGeoCodeOption getReverseGeoCodeOption(FindJobByMapActivity activity) {
        return activity.reverseGeoCodeOption;
    }

    public static String getCityId(FindJobByMapActivity activity) {
        return activity.city_id;
    }

    public static String getLatitude(FindJobByMapActivity activity) {
        return activity.latitude;
    }

    public static String getLongitude(FindJobByMapActivity activity) {
        return activity.longitude;
    }

    public static BaiduMap getBaiduMap(FindJobByMapActivity activity) {
        return activity.mBaiduMap;
    }

    public static TextView getAddressView(FindJobByMapActivity activity) {
        return activity.addressView;
    }

    public static MyDialog getLocationDialog(FindJobByMapActivity activity) {
        return activity.locationDialog;
    }


    /**
     * Binds the views, fixes zoom at 16, loads the saved city, then starts locating. myListener is
     * a field initializer, so it already exists when it is registered here.
     */
    @Override
    public void init() {
        backView = (ImageView) findViewById(R.id.iv_back);
        backView.setOnClickListener(new FindJobBackClickListener(this));

        headerView = (TextView) findViewById(R.id.header_title);
        addressView = (TextView) findViewById(R.id.tv_address);
        cityView = (TextView) findViewById(R.id.city);
        mapLayoutView = (RelativeLayout) findViewById(R.id.map_layout);


        mMapView = (MapView) findViewById(R.id.bmapView);
        searchAutoComplete = (EditText) this.findViewById(R.id.auto_search_edit);

        searchAutoComplete.addTextChangedListener(new AddressTextWatcher(this));
        cityView.setOnClickListener(new CityPickClickListener2(this));

        mBaiduMap = mMapView.getMap();
        // 普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
        mBaiduMap.setMapStatus(msu);

        // These saved values hold until the first fix or the city picker replaces them.
        cityName = SharedPreferenceUtil.getInfoString(this, "selectCityName");
        city_id = SharedPreferenceUtil.getInfoString(this, "selectCityId");

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks for Baidu coordinates, the same system the map uses, so a fix can be put on
        // the map unchanged.
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        // Started only after the option is set; fixes are then delivered to myListener.
        mLocClient.start();

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new GeoCodeResultListener(this));

        mBaiduMap.setOnMapDrawFrameCallback(new MapDrawFrameListener2(this));

        mBaiduMap.setOnMapTouchListener(new MapTouchListener2(this));
        mapLayoutView.setOnClickListener(new JobListOpenClickListener(this));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is null when the picker closes without a result. For example "广州市" becomes "广州",
        // and the geocoder is asked for "广州市政府" within city "广州".
        if (21 == requestCode && null != data) {
            cityName = data.getStringExtra("selectCityName");
            city_id = data.getStringExtra("selectCityId");
            Log.i("aab", "city_id = " + city_id);
            if (!TextUtils.isEmpty(cityName)) {
                cityName = cityName.replace("市", "");
                cityView.setText(cityName);
                // geoCodeOption is one shared instance; each pick overwrites its address and city
                // before geocoding.
                geoCodeOption.address(cityName + "市政府");
                geoCodeOption.city(cityName);
                geoCoder.geocode(geoCodeOption);
            }


        }
    }


    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_findmap);
    }

    /**
     * 定位SDK监听函数
     */
    public MyLocationListenner myListener = new MyLocationListenner(this);

    /**
     * Created with the activity and reused for every request, also by outside listeners through
     * the getters.
     */
    private GeoCodeOption geoCodeOption = new GeoCodeOption();
    private ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();

    /**
     * Receives the job list response posted by requestJobList.
     */
    private Handler handler = new JobMapHandler(this);




    /**
     * Location is stopped before the map is destroyed. Clearing mMapView makes the null check in
     * onReceiveLocation fail for a first callback that arrives later.
     */
    @Override
    public void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        geoCoder.destroy();
        super.onDestroy();

    }

    /**
     * Fills the map inherited from BaseActivity, always page 1 and position 0. With currentLatLng
     * (39.9, 116.4), user_lat is "39.9" and user_lng is "116.4". Keys are overwritten, so repeated
     * calls send the latest values.
     */
    public static void requestJobList(FindJobByMapActivity activity) {
        activity.map.put("pageId", 1 + "");
        activity.map.put("from_type", "map");
        activity.map.put("data_type", "v2");
        activity.map.put("position_id", "0");
        activity.map.put("user_lat", activity.currentLatLng.latitude + "");
        activity.map.put("user_lng", activity.currentLatLng.longitude + "");
        activity.map.put("city_name", activity.cityName);
        activity.map.put("city_id", activity.city_id);


        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getJobListV2", activity.map, activity, activity.handler, JobListResp.class);

    }

    /**
     * 定位SDK监听函数
     */
    public static class MyLocationListenner implements BDLocationListener {

        /**
         * The activity this listener reads and writes through the static accessors.
         */
        final FindJobByMapActivity activity;

        public MyLocationListenner(FindJobByMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {

            // The flag is cleared before the null check, so a failed first fix is not retried by
            // later callbacks.
            if (activity.isFirstLoc) {
                activity.isFirstLoc = false;
                if (location == null || activity.mMapView == null) {

                    // No fix, or the map is already destroyed: a dialog offers to turn location
                    // on, and nothing else in this method runs.
                    activity.locationDialog = new MyDialog(activity, "提示", "您还没有开启定位，确定现在开启吗？", new EnableLocationClickListener(activity));
                    activity.locationDialog.show();

                    return;
                }

                // Accuracy comes from the fix's radius; direction is always 100.
                activity.locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius()).direction(100)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                FindJobByMapActivity.getBaiduMap(activity).setMyLocationData(activity.locData);

                // 有传入坐标时以传入坐标为准，否则使用定位获得的坐标
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlat")) && !TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlng"))) {
                    // The position is taken from the intent only when both "currentlat" and
                    // "currentlng" are non-empty; Double.valueOf throws NumberFormatException on
                    // text that is not a number.
                    FindJobByMapActivity.setCurrentLatLng(activity, new LatLng(Double.valueOf(activity.getIntent().getStringExtra("currentlat")), Double.valueOf(activity.getIntent().getStringExtra("currentlng"))));
                } else {
                    // Otherwise the raw fix is used.
                    FindJobByMapActivity.setCurrentLatLng(activity, new LatLng(location.getLatitude(), location.getLongitude()));
                }


                /**
                 * 定位结果没有地址或城市时使用已保存的值
                 */
                if (!TextUtils.isEmpty(location.getAddress().address)) {
                    // An empty address from the fix falls back to the saved "address" value.
                    FindJobByMapActivity.getAddressView(activity).setText(location.getAddress().address);
                } else {
                    FindJobByMapActivity.getAddressView(activity).setText(SharedPreferenceUtil.getInfoString(activity, "address"));
                }
                if (!TextUtils.isEmpty(location.getAddress().city)) {
                    // The city is kept as the fix returns it; unlike the picker path, "市" is not
                    // removed.
                    activity.cityName = location.getAddress().city;
                } else {
                    activity.cityName = SharedPreferenceUtil.getInfoString(activity, "gps_city");
                }

                //当前定位点的经纬度
                FindJobByMapActivity.setLatitude(activity, FindJobByMapActivity.getCurrentLatLng(activity).latitude + "");
                // These strings come from currentLatLng, so they follow the intent's position when
                // one is given.
                FindJobByMapActivity.setLongitude(activity, FindJobByMapActivity.getCurrentLatLng(activity).longitude + "");


                MapStatusUpdate u = MapStatusUpdateFactory
                        .newLatLng(FindJobByMapActivity.getCurrentLatLng(activity));
                // Animates the map to currentLatLng, which may differ from the marker set from the
                // raw fix.
                FindJobByMapActivity.getBaiduMap(activity).animateMapStatus(u);

                String regId = JPushInterface.getRegistrationID(activity);

                // LinkedHashMap sends the parameters in insertion order.
                LinkedHashMap<String, String> pushMap = new LinkedHashMap<String, String>();
                pushMap.put("push_id", regId);
                pushMap.put("platform", "android");
                pushMap.put("lat", FindJobByMapActivity.getCurrentLatLng(activity).latitude + "");
                pushMap.put("lng", FindJobByMapActivity.getCurrentLatLng(activity).longitude + "");
                pushMap.put("uid", SharedPreferenceUtil.getInfoString(activity, "dz_uid"));
                // Sent without a progress dialog; the reply goes to a fresh Handler, not to this
                // activity's handler.
                CommonController.getInstance().postNoProgressDialog("https://api.recruit.example/FastRecruit/updatePushInfo", pushMap, activity, new Handler(), BaseBean.class);

                // Runs last, after currentLatLng and cityName are set, since it reads both.
                FindJobByMapActivity.requestJobList(activity);

            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
