/*
 * Keeps two text views in step with a year wheel and a month wheel, turning wheel positions into a
 * year and a month number. Changes that arrive while the activity's scrolling flag is set are
 * ignored. DateWheelScrollListener2 sets and clears that flag, and writes the same texts when a
 * drag ends.
 */
package unnamed;

import android.widget.TextView;

import dy.job.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class DateWheelChangedListener2 implements OnWheelChangedListener {
    final ExperienceDetailActivity activity;
    final WheelView yearWheel;
    /**
     * The year shown at wheel index 0, so index 19 gives 2008 and index 35 gives 2024.
     */
    final int baseYear;
    final WheelView monthWheel;
    final TextView yearText;
    final TextView monthText;

    public DateWheelChangedListener2(ExperienceDetailActivity activity, WheelView yearWheel, WheelView monthWheel, TextView yearText, TextView monthText) {
        this.activity = activity;
        this.yearWheel = yearWheel;
        this.baseYear = 1989;
        this.monthWheel = monthWheel;
        this.yearText = yearText;
        this.monthText = monthText;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Changes fired mid-drag are skipped, so the texts are only written here for changes made
        // outside a drag.
        if (!ExperienceDetailActivity.isScrolling(this.activity)) {
            ExperienceDetailActivity.setDataChanged(this.activity, true);
            ExperienceDetailActivity.setDataChanged(this.activity, false);
            int year_num = this.yearWheel.getCurrentItem() + this.baseYear;
            // Month wheel indices start at 0, so index 0 becomes month 1 and index 11 becomes
            // month 12.
            int month_num = this.monthWheel.getCurrentItem() + 1;
            this.yearText.setText(String.valueOf(year_num));
            this.monthText.setText(String.valueOf(month_num));
        }
    }
}
