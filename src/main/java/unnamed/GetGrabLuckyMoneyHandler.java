/*
 * Stores each grab reply on the activity and processes it at once only if the activity reports its
 * dialog as shown. Otherwise the stored reply waits for a later handleGrabResult call, such as the
 * one in HideViewHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.GetGrabLuckyMoneyResp;
import dy.job.GrabLuckyMoneyActivity;

public final class GetGrabLuckyMoneyHandler extends Handler {
   final GrabLuckyMoneyActivity activity;

   public GetGrabLuckyMoneyHandler(final GrabLuckyMoneyActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      GrabLuckyMoneyActivity.setGrabResp(activity, (GetGrabLuckyMoneyResp) message.obj);
      if(GrabLuckyMoneyActivity.isDialogShown(activity)) {
         GrabLuckyMoneyActivity.handleGrabResult(activity);
      }

   }
}
