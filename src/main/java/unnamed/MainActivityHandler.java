/*
 * Handles messages for MainActivity; on any message, its only work is to clear the activity's
 * static exit-pending state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.MainActivity;

public final class MainActivityHandler extends Handler {
   final MainActivity activity;

   public MainActivityHandler(MainActivity activity) {
      this.activity = activity;
   }

   public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      MainActivity.clearExitPending();
   }
}
