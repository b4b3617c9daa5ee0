/*
 * Each timer run sends a new message with what set to 1 to the scan activity's handler. That
 * handler then processes it on its own looper thread, not on the timer thread.
 */
package unnamed;

import android.os.Message;

import dy.dz.ScanPeopleNearbyActivity;

import java.util.TimerTask;

public class RefreshTimerTask extends TimerTask {

        RefreshTimerTask(ScanPeopleNearbyActivity activity) {
                this.activity = activity;
        }

	public void run() {
		Message message = new Message();
		message.what = 1;
		ScanPeopleNearbyActivity.getScanHandler(activity).sendMessage(message);
	}
	
final ScanPeopleNearbyActivity activity;
}
