/*
 * Wheel scroll listener that brackets each scroll with the activity's end-pending flag and writes
 * the final year and month into two text views. Starting a scroll sets the flag, which makes the
 * change listener and the save click listener ignore events. Finishing clears the flag and
 * computes the year as index plus 1989 and the month as index plus 1, so indexes 0 and 11 give
 * 1989 and 12.
 */
package unnamed;

import android.widget.TextView;

import dy.job.ProjectDetailActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class ProjectDetailWheelScrollListener implements OnWheelScrollListener {
    final ProjectDetailActivity activity;
    final WheelView yearWheel;
    /**
     * Must equal the change listener's base year, so both show the same year for a given index.
     */
    final int baseYear = 1989;
    final WheelView monthWheel;
    final TextView yearText;
    final TextView monthText;

    public ProjectDetailWheelScrollListener(ProjectDetailActivity activity,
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
    public final void onScrollingFinished(WheelView wheel) {
        // Cleared first, so that single changes after the scroll are handled by the change
        // listener again.
        ProjectDetailActivity.setEndPending(activity, false);
        ProjectDetailActivity.setWheelChanged(activity, true);
        ProjectDetailActivity.setWheelChanged(activity, false);
        int yearChoice = yearWheel.getCurrentItem() + baseYear;
        int monthChoice = monthWheel.getCurrentItem() + 1;
        yearText.setText(String.valueOf(yearChoice));
        monthText.setText(String.valueOf(monthChoice));
    }

    @Override
    public final void onScrollingStarted(WheelView wheel) {
        ProjectDetailActivity.setEndPending(activity, true);
    }
}
