/*
 * A Timer task whose only job is to post an empty what-0 message to the activity's tick handler,
 * which then does its work on its own looper.
 */
package unnamed;

import dy.dz.LuckyMoneyActivity;

import java.util.TimerTask;

public final class LuckyMoneyRefreshTask extends TimerTask {

    final LuckyMoneyActivity activity;

    public LuckyMoneyRefreshTask(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void run() {
        LuckyMoneyActivity.getTickHandler(this.activity).sendEmptyMessage(0);
    }

}
