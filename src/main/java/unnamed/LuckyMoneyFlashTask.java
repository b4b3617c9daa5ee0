/*
 * A Timer task that only posts an empty message with what 0 to the activity's data handler. The
 * handler's looper then does the real work, not the Timer thread.
 */
package unnamed;

import dy.dz.LuckyMoneyActivity;

import java.util.TimerTask;

public final class LuckyMoneyFlashTask extends TimerTask {

    final LuckyMoneyActivity activity;

    public LuckyMoneyFlashTask(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void run() {
        LuckyMoneyActivity.getDataHandler(this.activity).sendEmptyMessage(0);
    }

}
