/*
 * Skip button on the splash: it cancels the countdown timer before navigateNext, so no later tick
 * is scheduled after leaving.
 */
package unnamed;

import android.view.View;

import dy.activity.SplashActivity;

/**
 * skip button
 */
public final class SplashSkipClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public SplashSkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SplashActivity.getCountdownTimer(activity).cancel();
        SplashActivity.navigateNext(activity);
    }
}
