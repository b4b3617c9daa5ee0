/*
 * On any message, builds a SendPeopleDialog from the activity's count string, stores it in the
 * activity and shows it. The dialog's button listener finishes the activity and posts the success
 * event.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.LuckyMoneyActivity;
import dy.view.SendPeopleDialog;

public final class LuckyMoneyDialogHandler extends Handler {

    final LuckyMoneyActivity activity;

    public LuckyMoneyDialogHandler(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void handleMessage(Message message) {
        LuckyMoneyActivity.setSendDialog(this.activity, new SendPeopleDialog(this.activity, LuckyMoneyActivity.getCountStr(this.activity), new SendPeopleDialogClickListener(this)));
        // Taps outside the dialog do not close it, so closing is left to its button or the back
        // key.
        LuckyMoneyActivity.getSendDialog(this.activity).setCanceledOnTouchOutside(false);
        LuckyMoneyActivity.getSendDialog(this.activity).show();
    }
}
