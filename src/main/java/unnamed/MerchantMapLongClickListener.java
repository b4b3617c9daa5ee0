package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

import dy.job.ResettingMerchantLocation;

/**
 * A long press sets the point and refreshes the info. The lat/lng text used by the save request is
 * not updated here.
 */
public final class MerchantMapLongClickListener implements BaiduMap.OnMapLongClickListener {

    final ResettingMerchantLocation activity;

    public MerchantMapLongClickListener(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapLongClickListener
    public final void onMapLongClick(LatLng point) {
        ResettingMerchantLocation.setAddress(this.activity,"长按");
        ResettingMerchantLocation.setCurrentLatLng(this.activity, point);
        ResettingMerchantLocation.refreshInfo(this.activity);

    }
}
