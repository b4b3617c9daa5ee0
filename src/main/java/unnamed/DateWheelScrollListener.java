/*
 * Tracks scrolling of the year and month wheels: the start of a scroll sets the activity's picking
 * flag, and the end clears it and writes the settled year and month into two text views. The year
 * is the item index plus 1989 and the month is the index plus 1, the same mapping the change
 * listener uses.
 */
package unnamed;

import android.widget.TextView;

import dy.job.EducationDetailActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class DateWheelScrollListener implements OnWheelScrollListener {

    final EducationDetailActivity activity;

    final WheelView yearWheel;

    /**
     * Year shown for wheel index 0.
     */
    final int baseYear;

    final WheelView monthWheel;

    final TextView yearText;

    final TextView monthText;

    public DateWheelScrollListener(EducationDetailActivity activity, WheelView yearWheel, WheelView monthWheel, TextView yearText, TextView monthText) {
        this.activity = activity;
        this.yearWheel = yearWheel;
        baseYear = 1989;
        this.monthWheel = monthWheel;
        this.yearText = yearText;
        this.monthText = monthText;
    }

    @Override
    public final void onScrollingStarted(WheelView wheel) {
        EducationDetailActivity.setPicking(activity, true);
    }

    @Override
    public final void onScrollingFinished(WheelView wheel) {
        // The picking flag is cleared first, so changes after the scroll ends are treated as
        // outside a scroll.
        EducationDetailActivity.setPicking(activity, false);
        EducationDetailActivity.setChanging(activity, true);
        EducationDetailActivity.setChanging(activity, false);
        // Read after the wheels settle; for example year index 0 and month index 11 show 1989 and
        // 12.
        int year_num = yearWheel.getCurrentItem() + baseYear;
        int month_num = monthWheel.getCurrentItem() + 1;
        yearText.setText(String.valueOf(year_num));
        monthText.setText(String.valueOf(month_num));
    }
}
