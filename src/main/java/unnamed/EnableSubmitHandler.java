/*
 * Re-enables FinishInfoActivity's submit button when any message arrives, whatever it contains, so
 * the user can submit again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.FinishInfoActivity;

public final class EnableSubmitHandler extends Handler {
   final FinishInfoActivity activity;

   public EnableSubmitHandler(FinishInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message msg) {
      FinishInfoActivity.getSubmitButton(this.activity).setEnabled(true);
   }
}
