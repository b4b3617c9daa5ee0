/*
 * Runs on the Timer thread 3 s after a grab tap. It sets dialogShown, and only if a grab response
 * is already stored, sends message 0 to the refresh handler.
 */
package unnamed;

import dy.job.GrabLuckyMoneyActivity;

import java.util.TimerTask;

class GrabCountdownTask extends TimerTask {
    public GrabCountdownTask(GrabClickListener listener) {
        this.listener = listener;
    }

    private final GrabClickListener listener;

    @Override
    public void run() {
        GrabLuckyMoneyActivity.setDialogShown(listener.activity, true);
        if (GrabLuckyMoneyActivity.getGrabResp(listener.activity) != null) {
            GrabLuckyMoneyActivity.getRefreshHandler(listener.activity).sendEmptyMessage(0);
        }
    }
}
