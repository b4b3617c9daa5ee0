/*
 * Tracks drags on the salary wheel through the activity's scrolling flag. The flag is raised when
 * a drag starts, so SalaryWheelChangedListener pauses. When the drag ends, the flag is cleared and
 * the salary text is written once.
 */
package unnamed;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

/**
 * 滚轮滚动监听器
 */
public final class SalaryWheelScrollListener implements OnWheelScrollListener {
    final OneKeyJobSearchActivity activity;
    final WheelView wheel;
    final int base;

    public SalaryWheelScrollListener(OneKeyJobSearchActivity activity, WheelView wheel) {
        this.activity = activity;
        this.wheel = wheel;
        this.base = 1;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        OneKeyJobSearchActivity.setScrolling(activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // The flag is cleared before the text is written, so later wheel changes update the text
        // again.
        OneKeyJobSearchActivity.setScrolling(activity, false);
        OneKeyJobSearchActivity.setWheelChanged(activity, true);
        OneKeyJobSearchActivity.setWheelChanged(activity, false);
        OneKeyJobSearchActivity.getSalaryText(activity).setText((this.wheel.getCurrentItem() + base) * 100 + "");
        // The tag holds the raw wheel index, not the amount. For example, item 29 gives the text
        // "3000" and the tag "29".
        OneKeyJobSearchActivity.getSalaryText(activity).setTag(this.wheel.getCurrentItem() + "");
    }
}
