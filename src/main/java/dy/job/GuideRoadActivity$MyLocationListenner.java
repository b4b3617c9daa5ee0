package dy.job;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 定位监听器，百度定位SDK
 */
public class GuideRoadActivity$MyLocationListenner implements BDLocationListener {
    final GuideRoadActivity activity;

    public GuideRoadActivity$MyLocationListenner(GuideRoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        //Receive Location
        if (location == null || activity.mapView == null) {
            return;
        }
        activity.locationLatitude = location.getLatitude() + "";
        activity.locationLongitude = location.getLongitude() + "";
        activity.locationAddress = location.getAddress().address;
    }

    public void onReceivePoi(BDLocation poiLocation) {
    }
}
