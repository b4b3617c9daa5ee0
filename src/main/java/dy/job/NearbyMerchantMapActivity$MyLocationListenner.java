package dy.job;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import dy.bean.NearbyMerchantResp;
import dy.controller.CommonController;

/**
 * 定位 监听函数
 */
public class NearbyMerchantMapActivity$MyLocationListenner implements BDLocationListener {

	final NearbyMerchantMapActivity activity;

	public NearbyMerchantMapActivity$MyLocationListenner(NearbyMerchantMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null mapView means onDestroy has run, so late fixes are ignored.
		if (location == null || NearbyMerchantMapActivity.getMapView(activity) == null)
			return;
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		NearbyMerchantMapActivity.getBaiduMap(activity).setMyLocationData(locData);
		// Updated on every fix, even after the map has been centred.
		activity.currentLatLng = new LatLng(location.getLatitude(),
				location.getLongitude());

		if (activity.needCenter) {
			NearbyMerchantMapActivity.showMapStatus(activity);

			String targetLocation = NearbyMerchantMapActivity.getTargetLocation(activity);
			// targetLocation is read as "lat,lng" longer than 5 characters, e.g. "39.9,116.4" →
			// marker and centre at (39.9, 116.4). Otherwise the map centres on the device fix.
			if (!TextUtils.isEmpty(targetLocation)&&targetLocation.length()>5) {
				String[] split = targetLocation
						.split(",");
				if (split != null) {
					NearbyMerchantMapActivity.showTargetMarker(activity,
							new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])));

					activity.needCenter = false;
					LatLng centPt = new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
					MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(centPt);
					NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(u2);
				}
			}else {
				activity.needCenter = false;
				LatLng centPt = new LatLng(location.getLatitude(), location.getLongitude());
				MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(centPt);
				NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(u2);
			}

			// The request always carries the device position, even when the map was centred on
			// targetLocation.
			activity.map.put("lat", location.getLatitude() + "");
			activity.map.put("lng", location.getLongitude() + "");
			Log.i("TAG", "坐标1======"+location.getLatitude());
			Log.i("TAG", "坐标2======"+location.getLongitude());
			// The response is delivered through messageHandler, not returned here.
			CommonController.getInstance().post("http://api.service.example/User/GetNearMerchants",
					activity.map, activity, NearbyMerchantMapActivity.getMessageHandler(activity),
					NearbyMerchantResp.class);
		}
	}

	public void onReceivePoi(BDLocation location) {
	}
}
