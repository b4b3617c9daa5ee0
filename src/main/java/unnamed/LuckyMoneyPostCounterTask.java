/*
 * Each run asks the activity's handler for one update step (what 1), advances the progress count,
 * and cancels the interval timer once progress reaches 40.
 */
package unnamed;

import dy.dz.LuckyMoneyPostActivity;

import java.util.TimerTask;

// 发送更新消息，计满40次后停止定时器
public final class LuckyMoneyPostCounterTask extends TimerTask {

    final LuckyMoneyPostActivity activity;

    public LuckyMoneyPostCounterTask(LuckyMoneyPostActivity luckPostAct) {
        this.activity = luckPostAct;
    }

    @Override
    public final void run() {
        // The update is sent before the check, so the run that reaches 40 still delivers its step.
        LuckyMoneyPostActivity.getHandler(this.activity).sendEmptyMessage(1);

        LuckyMoneyPostActivity.nextProgress(this.activity);

        if (LuckyMoneyPostActivity.getProgress(this.activity) >= 40) {
            LuckyMoneyPostActivity.getIntervalTimer(this.activity).cancel();
        }
    }
}
