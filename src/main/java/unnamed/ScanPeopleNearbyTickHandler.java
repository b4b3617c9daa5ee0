package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.ScanPeopleNearbyActivity;

public final class ScanPeopleNearbyTickHandler extends Handler {
    final ScanPeopleNearbyActivity activity;

    public ScanPeopleNearbyTickHandler(ScanPeopleNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only what 1 ticks are handled. Within the counts array the countdown becomes the current
        // entry minus one, so an entry of 5 gives 4. Past the end, the finish callback runs, and
        // the display refreshes either way.
        if (message.what == 1) {
            if (ScanPeopleNearbyActivity.getScanIndex(this.activity) < ScanPeopleNearbyActivity
                    .getScanCounts(this.activity).length)
                ScanPeopleNearbyActivity.setCountdown(this.activity, ScanPeopleNearbyActivity
                        .getScanCounts(this.activity)[ScanPeopleNearbyActivity.getScanIndex(this.activity)] - 1);
            else
                ScanPeopleNearbyActivity.onCountdownFinished(this.activity);
            ScanPeopleNearbyActivity.refreshCountdown(this.activity);
        }
    }
}
