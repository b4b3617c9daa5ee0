/*
 * Creates the activity's location client on the application context and registers the activity's
 * listener. It turns GPS on and sets gcj02 coordinates and a 5000 ms scan interval, then starts
 * the client and asks for a fix right away.
 */
package unnamed;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import dy.job.MerchantListActivity;

public final class LocationStartTask implements Runnable {
    final MerchantListActivity activity;

    public LocationStartTask(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.mLocationClient = new LocationClient(this.activity.getApplicationContext());
        this.activity.mLocationClient.registerLocationListener(this.activity.myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        option.setScanSpan(5000);
        this.activity.mLocationClient.setLocOption(option);
        // The options are applied with setLocOption before start(), so the client runs with them
        // from its first update.
        this.activity.mLocationClient.start();
        this.activity.mLocationClient.requestLocation();
    }
}
