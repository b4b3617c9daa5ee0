/*
 * Handles the once-a-second tick message (what 1) on the scan screen. While the ring index is
 * inside the ring-id array, it sets the countdown to the id at that index minus one; otherwise it
 * resets the index. In both cases it then refreshes the countdown display, and any other message
 * code is ignored.
 */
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
        if (message.what == 1) {
            if (ScanPeopleNearbyActivity.getRingIndex(this.activity) < ScanPeopleNearbyActivity
                    .getRingIds(this.activity).length)
                ScanPeopleNearbyActivity.setCountdown(this.activity, ScanPeopleNearbyActivity
                        .getRingIds(this.activity)[ScanPeopleNearbyActivity.getRingIndex(this.activity)] - 1);
            else
                ScanPeopleNearbyActivity.resetRingIndex(this.activity);
            ScanPeopleNearbyActivity.refreshCountdown(this.activity);
        }
    }
}
