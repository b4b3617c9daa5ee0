/*
 * Wheel change listener whose callback does nothing, so attaching it reacts to no value change;
 * the activity is kept but never read.
 */
package unnamed;

import dy.job.EducationDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class EmptyWheelChangedListener implements OnWheelChangedListener {

    final EducationDetailActivity activity;

    public EmptyWheelChangedListener(EducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {

    }
}
