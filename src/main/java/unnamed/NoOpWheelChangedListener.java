/*
 * Satisfies OnWheelChangedListener without reacting: onChanged has an empty body, so attaching it
 * changes nothing when a wheel's value moves.
 */
package unnamed;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class NoOpWheelChangedListener implements OnWheelChangedListener {
    final AddRecruitActivityV2 activity;

    public NoOpWheelChangedListener(AddRecruitActivityV2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
