/*
 * A Timer task that sends what 0 to the activity's handler, the message code that
 * LuckyMoneyPostHandler treats as showing the result view.
 */
package unnamed;

import dy.dz.LuckyMoneyPostActivity;

import java.util.TimerTask;

public final class LuckyMoneyPostFirstTask
        extends TimerTask {
    final LuckyMoneyPostActivity activity;
    public LuckyMoneyPostFirstTask(LuckyMoneyPostActivity luckyMoneyAct){
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void run() {
        LuckyMoneyPostActivity.getHandler(this.activity).sendEmptyMessage(0);
    }

}
