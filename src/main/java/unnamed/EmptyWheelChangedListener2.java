/*
 * Wheel change listener for the detail screen whose onChanged body is empty, so attaching it adds
 * no reaction to wheel position changes.
 */
package unnamed;

import dy.job.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class EmptyWheelChangedListener2 implements OnWheelChangedListener {
    final ExperienceDetailActivity activity;

    public EmptyWheelChangedListener2(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
