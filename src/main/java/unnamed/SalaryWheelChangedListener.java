/*
 * Updates the salary text while the wheel moves by tap or fling, but not during a drag, which
 * SalaryWheelScrollListener tracks. The value shown is (item + 1) × 100. For example, item 0 shows
 * "100" and item 29 shows "3000".
 */
package unnamed;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * 滚轮滚动
 */
public final class SalaryWheelChangedListener implements OnWheelChangedListener {
    final OneKeyJobSearchActivity activity;
    final WheelView wheel;
    final int base;

    public SalaryWheelChangedListener(OneKeyJobSearchActivity activity, WheelView wheel) {
        this.activity = activity;
        this.wheel = wheel;
        this.base = 1;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // While a drag is in progress this does nothing; SalaryWheelScrollListener writes the
        // final value when the drag ends.
        if (!OneKeyJobSearchActivity.isScrolling(activity)) {
            OneKeyJobSearchActivity.setWheelChanged(activity, true);
            OneKeyJobSearchActivity.setWheelChanged(activity, false);
            // The position is read from the wheel passed to the constructor, not from the wheel
            // argument of this callback.
            OneKeyJobSearchActivity.getSalaryText(activity).setText((this.wheel.getCurrentItem() + base) * 100 + "");
        }
    }
}
