/*
 * Rewrites the countdown label from the activity's current seconds value plus a fixed suffix. The
 * message content is ignored, so any message triggers a redraw.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.SplashActivity;

/**
 * a Handler which refresh the countdown text
 */
public final class CountdownTextHandler extends Handler {
    final SplashActivity activity;

    public CountdownTextHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        SplashActivity.getCountdownText(activity).setText(SplashActivity.getCountdownSeconds(activity) + "\u79d2\u540e\u5173\u95ed");
    }
}
