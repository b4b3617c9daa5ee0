package unnamed;

import dy.dz.DzSpecActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * Ignores every wheel change; its only state is the activity reference.
 */
public final class PickerWheelChangedListener implements OnWheelChangedListener {
    
    final DzSpecActivity activity;

    public PickerWheelChangedListener(final DzSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }

}
