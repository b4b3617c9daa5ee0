/*
 * Opens the date picker for the entry date, seeding it with May 2008 when no start date is stored
 * yet.
 */
package unnamed;

import android.view.View;

import dy.job.ExperienceDetailActivity;

public final class EntryDateClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public EntryDateClickListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Zero for both year and month marks an unset start date. A stored date, even one with
        // only a year set, is left as it is.
        if (ExperienceDetailActivity.getStartYear(this.activity) == 0 && ExperienceDetailActivity.getStartMonth(this.activity) == 0) {
            ExperienceDetailActivity.setStartYear(this.activity, 2008);
            ExperienceDetailActivity.setStartMonth(this.activity, 5);
        }
        // Passes 29 where the leave-date listener passes 30, with the current start year and month
        // as the initial selection.
        ExperienceDetailActivity.showDatePickerDialog(this.activity, 29, ExperienceDetailActivity.getStartYear(this.activity), ExperienceDetailActivity.getStartMonth(this.activity), "入职时间");
    }
}
