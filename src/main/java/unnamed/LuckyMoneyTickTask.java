/*
 * A Timer task that posts an empty what-0 message to the activity's refresh handler each time it
 * fires, leaving the work to that handler.
 */
package unnamed;

import dy.dz.LuckyMoneyActivity;

import java.util.TimerTask;

public final class LuckyMoneyTickTask extends TimerTask {

    final LuckyMoneyActivity activity;

    public LuckyMoneyTickTask(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void run() {
        LuckyMoneyActivity.getRefreshHandler(this.activity).sendEmptyMessage(0);
    }
}
