/*
 * Watches the merchant map's camera. When a move finishes, it compares the new centre with the
 * activity's stored reference coordinates. A move of more than 500 metres makes the new centre the
 * reference, writes it to the request map as lat and lng, and posts a nearby-merchant query whose
 * reply goes to the activity's message handler. The start and in-progress callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import dy.bean.NearbyMerchantResp;
import dy.controller.CommonController;
import dy.job.NearbyMerchantMapActivity;

public final class MapStatusChangeListener2 implements BaiduMap.OnMapStatusChangeListener {
    final NearbyMerchantMapActivity activity;

    public MapStatusChangeListener2(NearbyMerchantMapActivity activity)
    {
        this.activity = activity;
    }

    public final void onMapStatusChange(MapStatus mapStatus)
    {
    }

    public final void onMapStatusChangeFinish(MapStatus mapStatus)
    {
        // A zero latitude or longitude counts as having no reference yet, so the current centre is
        // taken as the reference; the distance below is then zero and no request is sent.
        if ((this.activity.latitude == 0.0D) || (this.activity.longitude == 0.0D))
        {
            LatLng target = NearbyMerchantMapActivity.getMapView(this.activity).getMap().getMapStatus().target;
            this.activity.latitude = target.latitude;
            this.activity.longitude = target.longitude;
        }
        LatLng latLng = NearbyMerchantMapActivity.getMapView(this.activity).getMap().getMapStatus().target;
        double distance = DistanceUtil.getDistance(new LatLng(this.activity.latitude, this.activity.longitude), latLng);
        System.out.println("DistanceUtil= " + String.valueOf(distance));
        // reload nearby merchants only after the map centre moved more than 500 m
        if (distance > 500.0){
            // The threshold is measured from the last reference, not the last move; for example,
            // two 300 m drags in one direction send one request, after the second drag (600 m).
            this.activity.latitude = latLng.latitude;
            this.activity.longitude = latLng.longitude;
            this.activity.map.put("lat", "" + latLng.latitude);
            this.activity.map.put("lng", "" + latLng.longitude);
            Log.i("TAG", "坐标3=====" + latLng.latitude);
            Log.i("TAG", "坐标4=====" + latLng.longitude);
            CommonController.getInstance().post("http://api.jobs.example/User/GetNearMerchants", this.activity.map, this.activity, NearbyMerchantMapActivity.getMessageHandler(this.activity), NearbyMerchantResp.class);
            return;
        }
    }

    public final void onMapStatusChangeStart(MapStatus mapStatus)
    {
    }
}
