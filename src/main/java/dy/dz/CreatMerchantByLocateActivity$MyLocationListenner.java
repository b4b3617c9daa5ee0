package dy.dz;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * Handles each location fix by updating the user's position on the map, recentring the map and
 * running a nearby search.
 */
public class CreatMerchantByLocateActivity$MyLocationListenner implements BDLocationListener {

    final CreatMerchantByLocateActivity outerActivity;

    public CreatMerchantByLocateActivity$MyLocationListenner(CreatMerchantByLocateActivity activity) {
        outerActivity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation locdata) {
        //如果bdlocation为空或mapView销毁后不再处理新接收的位置
        if (locdata == null || outerActivity.mapView == null) {
            return;
        }
        // The direction is always 100, but the direction arrow is off in init.
        CreatMerchantByLocateActivity.setLocationData(outerActivity,
                new MyLocationData.Builder()
                        .accuracy(locdata.getRadius())
                        .direction(100).latitude(locdata.getLatitude())
                        .longitude(locdata.getLongitude()).build());
        CreatMerchantByLocateActivity.getBaiduMap(outerActivity).setMyLocationData(CreatMerchantByLocateActivity.getLocationData(outerActivity));

        // Coordinates passed in the intent override the device fix as the search centre. The blue
        // dot still shows the device position. A non-numeric value makes Double.valueOf throw.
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
        MapStatusUpdate u1 = MapStatusUpdateFactory.newLatLng(CreatMerchantByLocateActivity.getCurrentPoint(outerActivity));
        CreatMerchantByLocateActivity.getBaiduMap(outerActivity).animateMapStatus(u1);

        // Searches 5000 m around the centre for the industry title, not the typed keyword, 20
        // results per page at the current pageIndex. This repeats on every fix.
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
