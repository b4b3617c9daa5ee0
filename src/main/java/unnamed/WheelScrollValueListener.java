/*
 * Writes a wheel's value to a text view when scrolling stops, and sets the activity's
 * weight-select flag while the scroll runs.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.DzSpecActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class WheelScrollValueListener implements OnWheelScrollListener {

    final DzSpecActivity activity;
    final WheelView wheelView;
    final int baseValue;
    final TextView valueView;

    public WheelScrollValueListener(final DzSpecActivity activity, final WheelView wheelView, final int baseValue,
            final TextView valueView) {

        this.activity = activity;
        this.wheelView = wheelView;
        this.baseValue = baseValue;
        this.valueView = valueView;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        // While this flag is true, WheelValueChangeListener skips its updates, so changes during
        // the scroll do not rewrite the text.
        DzSpecActivity.setWeightSelect(activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        DzSpecActivity.setWeightSelect(activity, false);
        DzSpecActivity.setHeightSelect(activity, true);
        DzSpecActivity.setHeightSelect(activity, false);
        // The value comes from the stored wheel rather than the callback argument; item 12 with
        // base 150 shows "162".
        final int value = wheelView.getCurrentItem() + baseValue;
        valueView.setText(String.valueOf(value));
    }

}
