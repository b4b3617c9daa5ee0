/*
 * Tracks drag gestures on a year wheel and a month wheel. It raises a scrolling flag on the detail
 * activity when a drag starts and lowers it when the drag ends. When the drag ends, it writes the
 * chosen year and month to two text views, using the same conversion as DateWheelChangedListener2.
 */
package unnamed;

import android.widget.TextView;

import dy.job.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class DateWheelScrollListener2 implements OnWheelScrollListener {
    final ExperienceDetailActivity activity;
    final WheelView yearWheel;
    final int baseYear;
    final WheelView monthWheel;
    final TextView yearText;
    final TextView monthText;

    public DateWheelScrollListener2(ExperienceDetailActivity activity, WheelView yearWheel, WheelView monthWheel, TextView yearText, TextView monthText) {
        this.activity = activity;
        this.yearWheel = yearWheel;
        this.baseYear = 1989;
        this.monthWheel = monthWheel;
        this.yearText = yearText;
        this.monthText = monthText;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        // While this flag is set, DateWheelChangedListener2 ignores wheel changes.
        ExperienceDetailActivity.setScrolling(this.activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // The flag is cleared before the texts are updated, so later changes outside a drag are
        // handled again.
        ExperienceDetailActivity.setScrolling(this.activity, false);
        ExperienceDetailActivity.setDataChanged(this.activity, true);
        ExperienceDetailActivity.setDataChanged(this.activity, false);
        // The year is base year 1989 plus the wheel index, so index 19 gives 2008. The month is
        // the 0-based index plus 1, so index 4 gives 5.
        int year_num = this.yearWheel.getCurrentItem() + this.baseYear;
        int month_num = this.monthWheel.getCurrentItem() + 1;
        this.yearText.setText(String.valueOf(year_num));
        this.monthText.setText(String.valueOf(month_num));
    }
}
