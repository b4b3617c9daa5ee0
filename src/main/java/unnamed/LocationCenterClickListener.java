/*
 * Click handler that recentres the map on the activity's last known location, building a LatLng
 * from that location's latitude and longitude and passing it to moveToLatLng.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

import dy.job.ResettingMerchantLocation;

public final class LocationCenterClickListener implements View.OnClickListener {
    final ResettingMerchantLocation activity;

    public LocationCenterClickListener(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResettingMerchantLocation.moveToLatLng(this.activity, new LatLng(ResettingMerchantLocation.getLastLocation(this.activity).getLatitude(), ResettingMerchantLocation.getLastLocation(this.activity).getLongitude()));
    }
}
