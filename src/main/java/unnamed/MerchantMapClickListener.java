/*
 * Toggles the map centre on each click, using a counter kept on the MerchantLocation screen. Even
 * counts pan to the user's current position. Odd counts pan to the merchant's stored coordinates,
 * or back to the current position with a toast when none are set. The counter is incremented after
 * every click, whichever branch ran.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import dy.job.MerchantLocation;
import dy.util.MentionUtil;

/**
 * 在当前位置与商家位置之间切换地图中心
 */
public final class MerchantMapClickListener implements View.OnClickListener {

	final MerchantLocation location;
	public MerchantMapClickListener(MerchantLocation location){
	
		this.location=location;
		
	}

	@Override
	public final void onClick(View v) {
		// With counter 0 the map pans to the user, with 1 to the merchant, and with 2 to the user
		// again.
		if((MerchantLocation.getCounter(location))%2==0){
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(MerchantLocation.getCurrentLatLng(location).latitude,MerchantLocation.getCurrentLatLng(location).longitude));
			MerchantLocation.getBaiduMap(location).animateMapStatus(u);
		}else{
			
			// The merchant value is a "lat,lng" string; an empty value or one of 5 characters or
			// fewer counts as unset.
			if (!TextUtils.isEmpty(MerchantLocation.getMerchantAddress(location))&&MerchantLocation.getMerchantAddress(location).length()>5) {
				String targetLatLng=MerchantLocation.getMerchantAddress(location);
				String[] latlngs = targetLatLng.split(",");
				if (latlngs != null) {
					
					MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(Double
							.parseDouble(latlngs[0]), Double
							.parseDouble(latlngs[1])));
					MerchantLocation.getBaiduMap(location).animateMapStatus(u);
				}
			
			}else {
				// 商家未设置位置时回到当前位置
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(MerchantLocation.getCurrentLatLng(location).latitude,MerchantLocation.getCurrentLatLng(location).longitude));
				MerchantLocation.getBaiduMap(location).animateMapStatus(u);
				MentionUtil.showToast(location,"该商家尚未设置地图位置");
			}
			
			
		}
		MerchantLocation.incrementCounter(location);

	}



}
