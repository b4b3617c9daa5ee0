/*
 * Copies the year and month wheels' current positions into two text views whenever a wheel's value
 * changes, but only while the activity does not report scrolling; updates during a scroll are left
 * to the scroll listener's finish callback. The year is the item index plus 1989 and the month is
 * the index plus 1.
 */
package unnamed;

import android.widget.TextView;

import dy.job.EducationDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

// 年月滚轮的改变监听器
public final class DateWheelChangedListener implements OnWheelChangedListener {

    final EducationDetailActivity activity;

    final WheelView yearWheel;

    /**
     * Year shown for wheel index 0; for example index 26 is shown as 2015.
     */
    final int baseYear;

    final WheelView monthWheel;

    final TextView yearText;

    final TextView monthText;

    public DateWheelChangedListener(EducationDetailActivity activity, WheelView yearWheel, WheelView monthWheel, TextView yearText, TextView monthText) {
        this.activity = activity;
        this.yearWheel = yearWheel;
        baseYear = 1989;
        this.monthWheel = monthWheel;
        this.yearText = yearText;
        this.monthText = monthText;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (!EducationDetailActivity.isScrolling(activity)) {
            EducationDetailActivity.setChanging(activity, true);
            EducationDetailActivity.setChanging(activity, false);
            // Both wheels are read whichever one fired, so the two text views always show a
            // matching pair.
            int year_num = yearWheel.getCurrentItem() + baseYear;
            int month_num = monthWheel.getCurrentItem() + 1;
            yearText.setText(String.valueOf(year_num));
            monthText.setText(String.valueOf(month_num));
        }
    }
}
