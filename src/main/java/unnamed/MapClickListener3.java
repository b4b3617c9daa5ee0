/*
 * Single-tap map listener: the tapped point becomes the current point, its coordinates are stored
 * as text for the save request, the map moves there and a reverse geocode is started for it.
 * onMapPoiClick does nothing and returns false.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.job.ResettingMerchantLocation;

public final class MapClickListener3 implements BaiduMap.OnMapClickListener {
    final ResettingMerchantLocation activity;

    public MapClickListener3(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapClickListener
    public final void onMapClick(LatLng point) {
        // The address is set to the literal "single tap" label (单击) before refreshInfo, so
        // refreshInfo runs with that label and the new point.
        ResettingMerchantLocation.setAddress(this.activity,"单击");
        ResettingMerchantLocation.setCurrentLatLng(this.activity, point);
        ResettingMerchantLocation.refreshInfo(this.activity);
        // The coordinates are turned into text by string concatenation, so a latitude of 39.915 is
        // stored as "39.915" and sent as is on save.
        ResettingMerchantLocation.setLatText(this.activity, point.latitude + "");
        ResettingMerchantLocation.setLngText(this.activity, point.longitude + "");
        if (ResettingMerchantLocation.getCurrentLatLng(this.activity) != null) {
            // A fresh LatLng copy of the current point is passed to both the camera move and the
            // reverse geocode request.
            ResettingMerchantLocation.moveToLatLng(this.activity, new LatLng(ResettingMerchantLocation.getCurrentLatLng(this.activity).latitude, ResettingMerchantLocation.getCurrentLatLng(this.activity).longitude));
            ResettingMerchantLocation.getGeoCoder(this.activity).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(ResettingMerchantLocation.getCurrentLatLng(this.activity).latitude, ResettingMerchantLocation.getCurrentLatLng(this.activity).longitude)));
        }
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapClickListener
    public final boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }
}
