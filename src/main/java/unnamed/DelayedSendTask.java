/*
 * Runs on the Timer thread and posts an empty message with code 0 to the activity's city history
 * handler. That handler then does its work on its own looper thread, not on the Timer thread.
 */
package unnamed;

import dy.job.OneKeyJobSearchActivity;

import java.util.TimerTask;

/**
 * 延迟触发发送事件
 */
public final class DelayedSendTask extends TimerTask {
    final OneKeyJobSearchActivity activity;

    public DelayedSendTask(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OneKeyJobSearchActivity.getCityHistoryHandler(activity).sendEmptyMessage(0);
    }
}
