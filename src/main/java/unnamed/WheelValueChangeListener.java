/*
 * Copies a wheel's value into a text view on each change, but only while the activity's
 * weight-select flag is false. Changes during a user scroll are therefore left to
 * WheelScrollValueListener, which clears the flag when scrolling finishes.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.DzSpecActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WheelValueChangeListener implements OnWheelChangedListener {

    final DzSpecActivity activity;
    final WheelView wheelView;
    final int baseValue;
    final TextView valueView;

    public WheelValueChangeListener(final DzSpecActivity activity, final WheelView wheelView, final int baseValue,
            TextView valueView) {

        this.activity = activity;
        this.wheelView = wheelView;
        this.baseValue = baseValue;
        this.valueView = valueView;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (!DzSpecActivity.isWeightSelected(activity)) {
            DzSpecActivity.setHeightSelect(activity, true);
            DzSpecActivity.setHeightSelect(activity, false);
            // The shown value is the index plus the base, so index 5 with base 30 shows "35".
            final int value = wheelView.getCurrentItem() + baseValue;
            valueView.setText(String.valueOf(value));
        }

    }

}
