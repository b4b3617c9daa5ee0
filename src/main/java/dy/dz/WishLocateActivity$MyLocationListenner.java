package dy.dz;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * 定位SDK监听函数
 */
public class WishLocateActivity$MyLocationListenner implements BDLocationListener {
    final WishLocateActivity activity;

    public WishLocateActivity$MyLocationListenner(WishLocateActivity activity) {
        this.activity = activity;
    }

    /**
     * On each fix: update the my-location dot, choose the centre point, animate the map there, and
     * start a reverse geocode whose result goes to WishLocateGeoListener.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // map view 销毁后不在处理新接收的位置
        if (location == null || activity.mapView == null) {
            return;
        }

        activity.currentLocation = location;

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        activity.baiduMap.setMyLocationData(locData);

        Log.i("aab", "3ArgsKeyList.CURRENTLAT=" + activity.getIntent().getStringExtra("currentlat"));
        Log.i("aab", "3ArgsKeyList.CURRENTLNG=" + activity.getIntent().getStringExtra("currentlng"));

        // When both the currentlat and currentlng extras are non-empty, they override every fix,
        // so the centre does not follow the device. Non-numeric values make Double.valueOf throw
        // NumberFormatException.
        if (! TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlat"))
                && ! TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlng"))){
            WishLocateActivity.setCurrentPoint(activity, new LatLng(
                    Double.valueOf(activity.getIntent().getStringExtra("currentlat")),
                    Double.valueOf(activity.getIntent().getStringExtra("currentlng"))));
        }else {
            WishLocateActivity.setCurrentPoint(activity, new LatLng(location.getLatitude(), location.getLongitude()));
        }
        
        Log.i("aab", "currentPt.getLongitude()[0]=" + WishLocateActivity.getCurrentPoint(activity).latitude + " " + WishLocateActivity.getCurrentPoint(activity).longitude);
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(WishLocateActivity.getCurrentPoint(activity));

        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(WishLocateActivity.getCurrentPoint(activity));
        activity.baiduMap.animateMapStatus(status);

        // Runs last, once currentPoint holds this fix's chosen point.
        WishLocateActivity.getGeoCoder(activity).reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * POI callbacks from the location SDK are ignored.
     */
    public void onReceivePoi(BDLocation poiLocation) {
    }
}
