/*
 * Drives the scan screen's timers from an animation's lifecycle. When the animation starts, a tick
 * task is stored on the activity and scheduled to run now and then every second. When it ends, the
 * stored task is cancelled and replaced by a RefreshTimerTask that runs once, one second later.
 */
package unnamed;

import android.view.animation.Animation;

import dy.dz.ScanPeopleNearbyActivity;

import java.util.Date;

public final class ScanPeopleNearbyAnimationListener implements Animation.AnimationListener {
    final ScanPeopleNearbyActivity activity;

    public ScanPeopleNearbyAnimationListener(ScanPeopleNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Ending does nothing at all if the activity has no timer.
        if (ScanPeopleNearbyActivity.getTimer(this.activity) != null) {
            if (ScanPeopleNearbyActivity.getTimerTask(this.activity) != null)
                ScanPeopleNearbyActivity.getTimerTask(this.activity).cancel();
            // The new task is stored on the activity before scheduling, so a later end can find
            // and cancel it.
            ScanPeopleNearbyActivity.setTimerTask(this.activity, new RefreshTimerTask(this.activity));
            ScanPeopleNearbyActivity.getTimer(this.activity).schedule(
                    ScanPeopleNearbyActivity.getTimerTask(this.activity), 1000L);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ScanPeopleNearbyActivity.setTimerTask(this.activity, new ScanPeopleNearbyTickTask(this));
        ScanPeopleNearbyActivity.getTimer(this.activity).scheduleAtFixedRate(
                ScanPeopleNearbyActivity.getTimerTask(this.activity), new Date(), 1000L);
    }
}
