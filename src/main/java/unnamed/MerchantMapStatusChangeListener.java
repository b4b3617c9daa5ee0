package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

import dy.job.ResettingMerchantLocation;

/**
 * Refreshes the info at the start of every map movement, during it and at its end, so the display
 * follows panning and zooming as they happen.
 */
public final class MerchantMapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
    final ResettingMerchantLocation activity;

    public MerchantMapStatusChangeListener(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener
    public final void onMapStatusChangeStart(MapStatus mapStatus) {
        ResettingMerchantLocation.refreshInfo(this.activity);
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener
    public final void onMapStatusChangeFinish(MapStatus mapStatus) {
        ResettingMerchantLocation.refreshInfo(this.activity);
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener
    public final void onMapStatusChange(MapStatus mapStatus) {
        ResettingMerchantLocation.refreshInfo(this.activity);
    }
}
