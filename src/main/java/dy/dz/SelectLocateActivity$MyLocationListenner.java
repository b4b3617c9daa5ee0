package dy.dz;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

/**
 * Receives device fixes, moves the map to the chosen point and starts a nearby search around it.
 */
public class SelectLocateActivity$MyLocationListenner implements BDLocationListener {
    final SelectLocateActivity activity;

    public SelectLocateActivity$MyLocationListenner(SelectLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // mapView is nulled in onDestroy, so fixes arriving after teardown are dropped here.
        if(location == null || activity.mapView == null) {
            return;
        }
        SelectLocateActivity.setMyLocationData(activity, (new com.baidu.mapapi.map.MyLocationData.Builder()).accuracy(location.getRadius()).direction(100F).latitude(location.getLatitude()).longitude(location.getLongitude()).build());
        SelectLocateActivity.getBaiduMap(activity).setMyLocationData(SelectLocateActivity.getMyLocationData(activity));
        // Coordinates passed in the intent take precedence over the device fix, but only when both
        // are non-empty. A non-numeric value makes Double.valueOf throw.
        if(TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlat")) || TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlng")))
        {
            SelectLocateActivity.setCurrentPoint(activity, new LatLng(location.getLatitude(), location.getLongitude()));
        } else
        {
            SelectLocateActivity.setCurrentPoint(activity, new LatLng(Double.valueOf(activity.getIntent().getStringExtra("currentlat")).doubleValue(), Double.valueOf(activity.getIntent().getStringExtra("currentlng")).doubleValue()));
        }
        Log.i("aab", (new StringBuilder()).append("currentPt.getLongitude()[0]=").append(SelectLocateActivity.getCurrentPoint(activity).latitude).append(" ").append(SelectLocateActivity.getCurrentPoint(activity).longitude).toString());
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newLatLng(SelectLocateActivity.getCurrentPoint(activity));
        SelectLocateActivity.getBaiduMap(activity).animateMapStatus(mapstatusupdate);
        // Every fix reissues the nearby search: the industry keyword within 5000 m, 20 results per
        // page, starting from the current pageIndex.
        SelectLocateActivity.getNearbySearchOption(activity).location(SelectLocateActivity.getCurrentPoint(activity));
        SelectLocateActivity.getNearbySearchOption(activity).keyword(SelectLocateActivity.getIndustry(activity));
        SelectLocateActivity.getNearbySearchOption(activity).pageNum(SelectLocateActivity.getPageIndex(activity));
        SelectLocateActivity.getNearbySearchOption(activity).radius(5000);
        SelectLocateActivity.getNearbySearchOption(activity).pageCapacity(20);
        SelectLocateActivity.getPoiSearch(activity).searchNearby(SelectLocateActivity.getNearbySearchOption(activity));
    }

    public void onReceivePoi(BDLocation bdlocation) {
    }
}
