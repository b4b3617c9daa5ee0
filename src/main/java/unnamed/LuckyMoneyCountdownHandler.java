/*
 * Advances the activity's counter on each message and shows it, up to the number parsed from the
 * count string.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.LuckyMoneyActivity;

public final class LuckyMoneyCountdownHandler extends Handler {

    final LuckyMoneyActivity activity;

    public LuckyMoneyCountdownHandler(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void handleMessage(Message message) {
        LuckyMoneyActivity.nextCounter(this.activity);
        // With count string '5', once the counter passes 5 the text keeps its last shown value. A
        // non-numeric count string throws NumberFormatException here.
        if (LuckyMoneyActivity.getCounter(this.activity) <= Integer.valueOf(LuckyMoneyActivity.getCountStr(this.activity)).intValue()) {
            LuckyMoneyActivity.getCountText(this.activity).setText("" + LuckyMoneyActivity.getCounter(this.activity));
        }
    }

}
