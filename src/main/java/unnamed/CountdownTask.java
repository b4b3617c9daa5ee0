/*
 * Timer tick for the splash countdown. While more than one second remains, it decrements the count
 * and messages the countdown handler so the label is redrawn there. At one second it calls
 * navigateNext and cancels the timer, unless the splash is already marked finished.
 */
package unnamed;

import android.os.Message;

import dy.activity.SplashActivity;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    final SplashActivity activity;

    public CountdownTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (SplashActivity.getCountdownSeconds(activity) > 1) {
            SplashActivity.decrementSecondNum(activity);
            Message message = Message.obtain();
            SplashActivity.getCountdownHandler(activity).sendMessage(message);
        } else {
            if (!SplashActivity.isFinished(activity)) {
                SplashActivity.navigateNext(activity);
                SplashActivity.getCountdownTimer(activity).cancel();
            }
        }
    }
}
