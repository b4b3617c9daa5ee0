/*
 * Wheel change listener for the year and month picker that copies the wheels' current positions
 * into two text views. The year is the year wheel's index plus 1989 and the month is the month
 * wheel's index plus 1, so indexes 20 and 5 give 2009 and 6. Changes are skipped while the
 * activity's end-pending flag is set, and the scroll listener sets that flag for the length of a
 * scroll.
 */
package unnamed;

import android.widget.TextView;

import dy.job.ProjectDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class ProjectDetailDateChangedListener implements OnWheelChangedListener {
    final ProjectDetailActivity activity;
    final WheelView yearWheel;
    /**
     * Year shown for wheel index 0. The scroll listener uses the same base, and the two must match
     * for the labels to agree.
     */
    final int baseYear = 1989;
    final WheelView monthWheel;
    final TextView yearText;
    final TextView monthText;
    public ProjectDetailDateChangedListener(ProjectDetailActivity activity,
                                             WheelView yearWheel,
                                             WheelView monthWheel,
                                             TextView yearText,
                                             TextView monthText) {
        this.activity = activity;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.yearText = yearText;
        this.monthText = monthText;
    }
    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        // During a scroll the flag is set, so intermediate changes are skipped and
        // onScrollingFinished writes the final values instead.
        if (!ProjectDetailActivity.isEndPending(activity)) {
            // Setting and then clearing the wheel-changed flag leaves it false after every handled
            // change.
            ProjectDetailActivity.setWheelChanged(activity, true);
            ProjectDetailActivity.setWheelChanged(activity, false);
            int yearChoice = yearWheel.getCurrentItem() + this.baseYear;
            int monthChoice = monthWheel.getCurrentItem() + 1;
            yearText.setText(String.valueOf(yearChoice));
            monthText.setText(String.valueOf(monthChoice));
        }
    }
}
