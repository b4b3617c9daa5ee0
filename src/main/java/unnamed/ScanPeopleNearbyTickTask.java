/*
 * Timer task that, each time it runs, sends a message with what 1 to the scan screen's handler. It
 * reaches the activity through the animation listener it was created with.
 */
package unnamed;

import android.os.Message;

import dy.dz.ScanPeopleNearbyActivity;

final class ScanPeopleNearbyTickTask extends RefreshTimerTask {
    final ScanPeopleNearbyAnimationListener listener;

    ScanPeopleNearbyTickTask(ScanPeopleNearbyAnimationListener listener) {
        super(listener.activity);
        this.listener = listener;
    }

    @Override
    public final void run() {
        Message message = new Message();
        message.what = 1;
        ScanPeopleNearbyActivity.getScanHandler(this.listener.activity).sendMessage(message);
    }
}
