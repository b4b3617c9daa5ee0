/*
 * Opens the date picker for the leave date, seeding it with June 2008 when no end date is stored
 * yet. That default is one month after the entry-date default.
 */
package unnamed;

import android.view.View;

import dy.job.ExperienceDetailActivity;

public final class LeaveDateClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public LeaveDateClickListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both fields at zero means no end date has been chosen. Otherwise the stored year and
        // month are used as they are.
        if (ExperienceDetailActivity.getEndYear(this.activity) == 0 && ExperienceDetailActivity.getEndMonth(this.activity) == 0) {
            ExperienceDetailActivity.setEndYear(this.activity, 2008);
            ExperienceDetailActivity.setEndMonth(this.activity, 6);
        }
        // Passes 30 where the entry-date listener passes 29, with the current end year and month
        // as the initial selection.
        ExperienceDetailActivity.showDatePickerDialog(this.activity, 30, ExperienceDetailActivity.getEndYear(this.activity), ExperienceDetailActivity.getEndMonth(this.activity), "离职时间");
    }
}
