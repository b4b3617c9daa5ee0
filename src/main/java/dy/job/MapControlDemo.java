/*
 * Lets the user pick a position on a map. onCreate sets up a GeoCoder with this activity as its
 * result listener, starts a location client that polls every 1000 ms in bd09ll coordinates, and
 * attaches click, long-click, double-click and status-change listeners. Each fix reaching
 * MyLocationListenner updates the location layer, stores the city and asks for a reverse geocode,
 * whose address onGetReverseGeoCodeResult puts in addressView; only the first fix recentres the
 * map. The static accessors and markLocation let the separate listener classes change
 * currentLatLng, city and titleText and then refresh infoView through updateInfoText.
 */
package dy.job;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import unnamed.MapClickListener2;
import unnamed.MapCloseClickListener;
import unnamed.MapConfirmClickListener;
import unnamed.MapDoubleClickListener;
import unnamed.MapGeocodeClickListener;
import unnamed.MapLocateClickListener;
import unnamed.MapLongClickListener;
import unnamed.MapStatusChangeListener;

/**
 * 地图选点界面：定位当前位置、逆地理编码显示地址并显示地图状态
 */
public class MapControlDemo extends Activity implements OnGetGeoCoderResultListener
{
    MapView mapView;

    BaiduMap baiduMap;

    LocationClient locationClient;

    /**
     * Created when the field initialises, before onCreate, and reused for every marker drawMarker
     * places.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.pickarea);

    private TextView titleView;//标题
    private ImageView backButton;//返回

    private GeoCoder geoCoder = null; //地理编码
    private String city;//当前城市
    BDLocation currentLocation;
    private LatLng currentLatLng;//当前选取位置
    private TextView addressView;
    private String titleText;
    private TextView infoView;//地图状态显示

    /**
     * Stays true until the first location fix, which is the only one that moves the camera.
     */
    boolean firstLocate=true;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_loc);

        // Created before the location client starts, because every fix calls reverseGeoCode on it.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);


        backButton = (ImageView) findViewById(R.id.backButton);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MapCloseClickListener(this));

        titleView=(TextView) findViewById(R.id.titleView);
        addressView=(TextView) findViewById(R.id.positionView);
        titleView.setText("设置地图位置");
        /*********************map control*************************/
        // 创建地图图层
        mapView = (MapView) findViewById(R.id.mapView);
        baiduMap = mapView.getMap();

        //设置地图状态
        MapStatusUpdate status= MapStatusUpdateFactory.zoomTo(16f);
        // Zoom 16 is applied before any fix arrives; later fixes only move the centre, so the zoom
        // is kept.
        baiduMap.setMapStatus(status);

        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);

        // 定位初始化
        locationClient = new LocationClient(this);
        // myListener is set by its field initialiser before onCreate runs, so it is not null here.
        locationClient.registerLocationListener(myListener);

        //设置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);    // 打开gps
        /**返回的定位结果是百度经纬度 默认gcj02*/
        option.setCoorType("bd09ll");
        // With a 1000 ms span, fixes repeat about once a second, and each one sends another
        // reverse-geocode request.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();

        infoView = (TextView) findViewById(R.id.mapStatusView);
        findViewById(R.id.confirmButton).setOnClickListener(new MapConfirmClickListener(this));//确定按钮

        //Map触摸事件监听
        baiduMap.setOnMapClickListener(new MapClickListener2(this));
        baiduMap.setOnMapLongClickListener(new MapLongClickListener(this));
        baiduMap.setOnMapDoubleClickListener(new MapDoubleClickListener(this));
        baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));

        findViewById(R.id.reverseButton).setOnClickListener(new MapGeocodeClickListener(this));

        findViewById(R.id.locButton).setOnClickListener(new MapLocateClickListener(this));
    }

    @Override
    protected void onPause() {
        // The map view gets its lifecycle calls in step with the activity.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Location updates stop first because each fix uses the GeoCoder and map that are released
        // next.
        locationClient.stop();
        geoCoder.destroy();
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // The location listener checks for this null and ignores any fix that arrives after
        // destruction.
        mapView = null;
        super.onDestroy();
    }

    public static BDLocation getCurrentLocation(MapControlDemo act){
        return act.currentLocation;
    }
    /**
     * Stores and returns the value, so a listener can set and use it in one expression.
     */
    public static LatLng setCurrentLatLng(MapControlDemo act, LatLng latLng){
        act.currentLatLng=latLng;
        return latLng;
    }
    public static String setTitleText(MapControlDemo act, String value){
        act.titleText=value;
        return value;
    }
    public static String getCity(MapControlDemo act)
    {
        return act.city;
    }
    public static String setCity(MapControlDemo act, String city)
    {
        act.city = city;
        return city;
    }
    public static GeoCoder getGeoCoder(MapControlDemo act){return act.geoCoder;}
    public static LatLng getCurrentLatLng(MapControlDemo act){return act.currentLatLng;}
    public static void markLocation(MapControlDemo act, LatLng latLng){
        act.drawMarker(latLng);
    }
    /**
     * Clears every overlay before adding the one marker, so only the latest pick is shown; a null
     * point shows a not-found toast instead and leaves the map as it is.
     */
    private void drawMarker(LatLng locPoint) {
        // 增加一个marker对象
        if (locPoint != null){
            OverlayOptions ooA = new MarkerOptions().position(locPoint)
                    .icon(markerIcon).zIndex(9);

            // 将marker图层加载到图层上
            baiduMap.clear();
            baiduMap.addOverlay(ooA);
            // 更新地图
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(locPoint);
            baiduMap.animateMapStatus(msu);
        } else {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
        }
    }

    //获取经纬度 结果回调
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(MapControlDemo.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }

        // currentLatLng is updated before the marker is drawn, so a later updateInfoText shows the
        // geocoded point.
        if(result.getLocation()!=null){
            currentLatLng = result.getLocation();
            drawMarker(result.getLocation());
            Toast.makeText(MapControlDemo.this, String.format("纬度：%f 经度：%f", result.getLocation().latitude, result.getLocation().longitude),
                    Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(MapControlDemo.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
    }


    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {

            Toast.makeText(MapControlDemo.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();

            return;
        }
        // Only a successful reverse geocode changes addressView; on failure the previous address
        // stays.
        addressView.setText(result.getAddress());


    }

    /**
     * 更新地图状态显示面板
     */
    public static void updateInfoText(MapControlDemo act) {
        // Formats the selected point with longitude first, then the map status on a second line;
        // with no point yet it shows a prompt. A null titleText prints as the word null in front
        // of the coordinates.
        if(act.infoView != null) {
            String str = (act.currentLatLng == null ? "点击、长按、双击地图以获取经纬度和地图状态" :
                    String.format(act.titleText + ",当前经度： %f 当前纬度：%f",act.currentLatLng.longitude,act.currentLatLng.latitude)) + "\n" ;
            MapStatus ms = act.baiduMap.getMapStatus();
            // rotate and overlook are cut to whole numbers, so zoom 16 with rotate 12.7 shows as
            // zoom=16.0 rotate=12 overlook=0.
            str += String.format("zoom=%.1f rotate=%d overlook=%d",
                    ms.zoom, (int) ms.rotate, (int) ms.overlook);
            act.infoView.setText(str);
        }
    }

    /**
     * 定位SDK监听函数
     */
    public MyLocationListenner myListener = new MyLocationListenner(this);


    /**
     * Static, so it keeps its activity only through the owner field passed to the constructor.
     */
    public static class MyLocationListenner implements BDLocationListener {

        public MyLocationListenner(MapControlDemo demo){
            owner=demo;
        }

        final MapControlDemo owner;
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null mapView means onDestroy has already run, so fixes that arrive late are
            // dropped.
            if (location == null || owner.mapView == null){
                return ;
            }
            // Stored before the reverse-geocode request below, which reads it back through
            // getCurrentLocation.
            owner.currentLocation=location;

            //设置定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            owner.baiduMap.setMyLocationData(locData);
            //获取当前城市
            MapControlDemo.setCity(owner, location.getCity());

            //获取地址信息
            MapControlDemo.getGeoCoder(owner).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(MapControlDemo.getCurrentLocation(owner).getLatitude(),
                    MapControlDemo.getCurrentLocation(owner).getLongitude())));

            // Only the first fix recentres the map, so later fixes do not pull the view away from
            // where the user has panned.
            if (owner.firstLocate) {
                owner.firstLocate = false;
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(),location.getLongitude()));
                owner.baiduMap.animateMapStatus(u);
            }

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
