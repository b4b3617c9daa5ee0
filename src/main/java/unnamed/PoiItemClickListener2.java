/*
 * Handles a tap on a merchant row by recording the row's position and location on the activity. It
 * clears the select flag on every POI and sets it on this one, so only one row is highlighted
 * after the adapter refreshes. It then moves the map's location data to the POI.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import dy.bean.MyPoiInfo;
import dy.dz.CreatMerchantByLocateActivity;

/**
 * 点击商户列表
 */
final class PoiItemClickListener2 implements View.OnClickListener {
	final MerchantPoiAdapter adapter;
	final int position;
	final MyPoiInfo poiInfo;

	PoiItemClickListener2(MerchantPoiAdapter adapter, int position, MyPoiInfo poiInfo) {
		this.adapter = adapter;
		this.position = position;
		this.poiInfo = poiInfo;
	}

	@Override
	public final void onClick(View v) {
		CreatMerchantByLocateActivity.setSelectedPosition(adapter.activity, position);
		CreatMerchantByLocateActivity.setCurrentPoint(adapter.activity, poiInfo.info.location);
		CreatMerchantByLocateActivity.markLocated(adapter.activity);
		for (MyPoiInfo info : CreatMerchantByLocateActivity.getPoiList(adapter.activity)) {
			info.isSelect = false;
		}
		poiInfo.isSelect = true;
		CreatMerchantByLocateActivity.getAdapter(adapter.activity).notifyDataSetChanged();
		LatLng newLatLng = poiInfo.info.location;
		// The location data is rebuilt with a fixed direction of 100 and the POI's latitude and
		// longitude, then pushed to the Baidu map.
		CreatMerchantByLocateActivity.setLocationData(adapter.activity, new MyLocationData.Builder().direction(100).latitude(newLatLng.latitude).longitude(newLatLng.longitude).build());
		CreatMerchantByLocateActivity.getBaiduMap(adapter.activity).setMyLocationData(CreatMerchantByLocateActivity.getLocationData(adapter.activity));
	}
}
