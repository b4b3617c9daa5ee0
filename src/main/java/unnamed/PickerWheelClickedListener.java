package unnamed;

import dy.dz.DzSpecActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class PickerWheelClickedListener implements OnWheelClickedListener {

    final DzSpecActivity activity;

    public PickerWheelClickedListener(final DzSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        // Tapping an item scrolls the wheel to it with animation instead of jumping.
        wheel.setCurrentItem(itemIndex, true);
    }

}
