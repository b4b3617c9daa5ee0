/*
 * Double-tap map listener doing the same work as the single-tap one: the point becomes current,
 * its coordinates are kept as text, the info is refreshed, the map moves there and a reverse
 * geocode starts.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.job.ResettingMerchantLocation;

public final class MapDoubleClickListener2 implements BaiduMap.OnMapDoubleClickListener {
    final ResettingMerchantLocation activity;

    public MapDoubleClickListener2(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapDoubleClickListener
    public final void onMapDoubleClick(LatLng point) {
        // The address gets the literal "double tap" label (双击), which is what tells this path
        // apart from the single-tap one.
        ResettingMerchantLocation.setAddress(this.activity,"双击");
        // Like a single tap, this updates the lat/lng text that the save request sends.
        ResettingMerchantLocation.setCurrentLatLng(this.activity, point);
        ResettingMerchantLocation.setLatText(this.activity, point.latitude + "");
        ResettingMerchantLocation.setLngText(this.activity, point.longitude + "");
        // Unlike the single-tap handler, refreshInfo runs after the lat/lng text has been updated,
        // so it sees the new text values if it reads them.
        ResettingMerchantLocation.refreshInfo(this.activity);
        if (ResettingMerchantLocation.getCurrentLatLng(this.activity) != null) {
            // The move and the reverse geocode each get their own LatLng copy built from the
            // current point.
            ResettingMerchantLocation.moveToLatLng(this.activity, new LatLng(ResettingMerchantLocation.getCurrentLatLng(this.activity).latitude, ResettingMerchantLocation.getCurrentLatLng(this.activity).longitude));
            ResettingMerchantLocation.getGeoCoder(this.activity).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(ResettingMerchantLocation.getCurrentLatLng(this.activity).latitude, ResettingMerchantLocation.getCurrentLatLng(this.activity).longitude)));
        }
    }
}
