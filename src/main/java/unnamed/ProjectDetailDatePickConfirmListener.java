/*
 * Confirm button of the date-picker dialog that checks the chosen year and month and stores them
 * as the project start or end date. The type given at construction picks the target: 29 for start
 * and 30 for end, the same values the start and end date click listeners pass to showDatePicker.
 * Dates are compared as month counts (year * 12 + month), both against the activity's current year
 * and month and against the other stored endpoint. On success the values go into the activity, the
 * matching label is updated and the dialog is cancelled. On any rejection a toast is shown and the
 * dialog stays open.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dy.job.ProjectDetailActivity;
import dy.util.MentionUtil;

public final class ProjectDetailDatePickConfirmListener implements View.OnClickListener {

    final ProjectDetailActivity activity;
    final TextView yearInput;
    final TextView monthInput;
    /**
     * Expected to be 29 or 30. Any other value skips both branches and only cancels the dialog.
     */
    final int type;
    final Dialog dialog;

    public ProjectDetailDatePickConfirmListener(ProjectDetailActivity activity,
                                                 TextView yearInput, TextView monthInput,
                                                 int type, Dialog dialog) {
        this.activity = activity;
        this.yearInput = yearInput;
        this.monthInput = monthInput;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String year = yearInput.getText().toString().trim();
        String month = monthInput.getText().toString().trim();
        // If either field is empty, the method stops here with a toast and the dialog stays open.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            MentionUtil.showToast(activity, activity.getString(2131690051));
            return;
        }
        // Color handed to showText for the confirmed label.
        int color = activity.getResources().getColor(2131099684);
        if (type == 29) {
            // parseInt throws NumberFormatException on non-numeric text. Values are stored only
            // after they pass the checks, so a rejected pick leaves the start fields as they were.
            int startYear = Integer.parseInt(year);
            int startMonth = Integer.parseInt(month);
            // Example: a pick of 2009 and 6 gives 24114, which is more than a current 2009 and 5
            // at 24113, so a start one month ahead is rejected. A pick in the current month
            // passes.
            if (startYear * 12 + startMonth > ProjectDetailActivity.getCurrentYear(activity) * 12 + ProjectDetailActivity.getCurrentMonth(activity)) {
                Toast.makeText(this.activity, "\u5165\u5b66\u65f6\u95f4\u5fc5\u987b\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                return;
            }
            // If the end year or month is 0, no end counts as set and the order check is skipped.
            if (ProjectDetailActivity.getEndYear(activity) != 0 && ProjectDetailActivity.getEndMonth(activity) != 0) {
                // Equal start and end months pass; only a start strictly after the end is
                // rejected.
                if (startYear * 12 + startMonth > ProjectDetailActivity.getEndYear(activity) * 12 + ProjectDetailActivity.getEndMonth(activity)) {
                    Toast.makeText(activity, "\u9879\u76ee\u5f00\u59cb\u65f6\u95f4\u5fc5\u987b\u5c0f\u4e8e\u9879\u76ee\u7ed3\u675f\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            ProjectDetailActivity.setStartYear(activity, startYear);
            ProjectDetailActivity.setStartMonth(activity, startMonth);
            // The label is the trimmed year, a string resource, the month and a second string
            // resource, joined in that order.
            ProjectDetailActivity.showText(activity, ProjectDetailActivity.getStartTimeText(activity), year + activity.getString(2131690060) + month + activity.getString(2131689920), color);
        } else if (type == 30) {
            // As in the start branch, the values are stored only after they are checked.
            int endYear = Integer.parseInt(year);
            int endMonth = Integer.parseInt(month);
            if (endYear * 12 + endMonth > ProjectDetailActivity.getCurrentYear(activity) * 12 + ProjectDetailActivity.getCurrentMonth(activity)) {
                Toast.makeText(activity, "\u9879\u76ee\u7ed3\u675f\u65f6\u95f4\u5fc5\u987b\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                return;
            }
            // Opening the start picker already stores 2008 and 5 when no start was set. After
            // that, this check runs even if no start was ever confirmed.
            if (ProjectDetailActivity.getStartYear(activity) != 0 && ProjectDetailActivity.getStartMonth(activity) != 0) {
                if (ProjectDetailActivity.getStartYear(activity) * 12 + ProjectDetailActivity.getStartMonth(activity) > endYear * 12 + endMonth) {
                    Toast.makeText(activity, "\u9879\u76ee\u5f00\u59cb\u65f6\u95f4\u5fc5\u987b\u5c0f\u4e8e\u9879\u76ee\u7ed3\u675f\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            ProjectDetailActivity.setEndYear(activity, endYear);
            ProjectDetailActivity.setEndMonth(activity, endMonth);
            ProjectDetailActivity.showText(activity, ProjectDetailActivity.getEndTimeText(activity), year + activity.getString(2131690060) + month + activity.getString(2131689920), color);
        }
        // Reached only after a branch succeeds or when the type is unknown, because every
        // rejection returns before this point.
        dialog.cancel();
    }
}
