/*
 * Click handler that opens the date picker for the project end date with type 30, which the
 * confirm listener treats as the end branch. When no end date is stored yet (year and month both
 * 0), it first stores 2008 and 6. The picker then opens on those values, and the activity keeps
 * them even if the dialog is cancelled.
 */
package unnamed;

import android.view.View;

import dy.job.ProjectDetailActivity;

public final class ProjectDetailEndDateClickListener implements View.OnClickListener {
    final ProjectDetailActivity activity;

    public ProjectDetailEndDateClickListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int END_YEAR = ProjectDetailActivity.getEndYear(activity);
        int END_MONTH = ProjectDetailActivity.getEndMonth(activity);
        if ((END_YEAR == 0) && (END_MONTH == 0)) {
            END_YEAR = 2008;
            END_MONTH = 6;
            ProjectDetailActivity.setEndYear(activity, END_YEAR);
            ProjectDetailActivity.setEndMonth(activity, END_MONTH);
        }
        ProjectDetailActivity.showDatePicker(activity, 30, END_YEAR, END_MONTH, "\u9879\u76ee\u7ed3\u675f\u65f6\u95f4");
    }
}
