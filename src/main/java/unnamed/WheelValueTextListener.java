/*
 * Tracks scrolling on a number wheel. While scrolling it sets the activity's address flag, and
 * when scrolling stops it clears that flag. It then shows the wheel's current index plus a fixed
 * offset in the given text view.
 */
package unnamed;

import android.widget.TextView;

import dy.job.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class WheelValueTextListener implements OnWheelScrollListener {
    final InputPersonalInfoActivity activity;
    final WheelView wheelView;
    final int offset;
    final TextView valueView;

    public WheelValueTextListener(InputPersonalInfoActivity activity, WheelView wheelView, int offset, TextView valueView) {
        this.activity = activity;
        this.wheelView = wheelView;
        this.offset = offset;
        this.valueView = valueView;
    }

    @Override
    public final void onScrollingStarted(WheelView scrolledWheel) {
        InputPersonalInfoActivity.setAddressLoaded(activity, true);
    }

    @Override
    public final void onScrollingFinished(WheelView scrolledWheel) {
        InputPersonalInfoActivity.setAddressLoaded(activity, false);
        int value;
        InputPersonalInfoActivity.setCityLoaded(activity, true);
        InputPersonalInfoActivity.setCityLoaded(activity, false);
        // The index is zero-based and the offset turns it into the displayed number: with offset
        // 1950, the third item (index 2) shows 1952.
        value = this.wheelView.getCurrentItem() + this.offset;
        this.valueView.setText(String.valueOf(value));
    }
}
