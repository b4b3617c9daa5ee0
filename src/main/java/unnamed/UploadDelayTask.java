/*
 * Timer task scheduled by CreateMerchantHandler. When it runs, it sends empty message 0 to
 * FinishInfoActivity's upload handler, reaching the activity through the handler's field.
 */
package unnamed;

import dy.dz.FinishInfoActivity;

import java.util.TimerTask;

final class UploadDelayTask extends TimerTask {
   final CreateMerchantHandler handler;

   UploadDelayTask(CreateMerchantHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      FinishInfoActivity.getUploadHandler(this.handler.activity).sendEmptyMessage(0);
   }
}
