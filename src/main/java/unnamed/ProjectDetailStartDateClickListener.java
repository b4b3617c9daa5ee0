/*
 * Click handler that opens the date picker for the project start date with type 29, which the
 * confirm listener treats as the start branch. When year and month are both 0, it first stores
 * 2008 and 5. The picker opens on those values, and they stay stored even if the dialog is then
 * cancelled.
 */
package unnamed;

import android.view.View;

import dy.job.ProjectDetailActivity;

public final class ProjectDetailStartDateClickListener implements View.OnClickListener {
    final ProjectDetailActivity activity;

    public ProjectDetailStartDateClickListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int START_YEAR = ProjectDetailActivity.getStartYear(activity);
        int START_MONTH = ProjectDetailActivity.getStartMonth(activity);
        if ((START_YEAR == 0) && (START_MONTH == 0)) {
            START_YEAR = 2008;
            START_MONTH = 5;
            ProjectDetailActivity.setStartYear(activity, START_YEAR);
            ProjectDetailActivity.setStartMonth(activity, START_MONTH);
        }
        ProjectDetailActivity.showDatePicker(activity, 29, START_YEAR, START_MONTH, "\u9879\u76ee\u5f00\u59cb\u65f6\u95f4");
    }
}
