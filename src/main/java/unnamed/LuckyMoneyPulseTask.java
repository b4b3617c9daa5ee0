/*
 * A Timer task that only posts an empty what-0 message to the activity's redraw handler, moving
 * the work off the Timer thread.
 */
package unnamed;

import dy.dz.LuckyMoneyActivity;

import java.util.TimerTask;

public final class LuckyMoneyPulseTask extends TimerTask {

    final LuckyMoneyActivity activity;

    public LuckyMoneyPulseTask(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void run() {
        LuckyMoneyActivity.getRedrawHandler(this.activity).sendEmptyMessage(0);
    }

}
