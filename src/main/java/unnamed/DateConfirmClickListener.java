/*
 * Validates a year and month read from two text views and, if they pass, stores them as the start
 * or end date of the EducationDetailActivity, shows them in the matching view and cancels the
 * dialog. pickType 29 edits the start date, 30 edits the end date, and any other value skips both
 * branches and only cancels the dialog. Dates are compared as year*12+month against the activity's
 * current year and month and against the opposite stored date when that date is set. A failed
 * check shows a toast and returns, leaving the dialog open.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dy.job.EducationDetailActivity;
import dy.util.MentionUtil;

public final class DateConfirmClickListener implements View.OnClickListener {

    final EducationDetailActivity activity;

    final TextView firstInput;

    final TextView secondInput;

    /**
     * Selects which date the dialog edits: 29 for the start date, 30 for the end date.
     */
    final int pickType;

    final Dialog dialog;

    public DateConfirmClickListener(EducationDetailActivity activity, TextView firstInput, TextView secondInput, int pickType, Dialog dialog) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.pickType = pickType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String firstString = firstInput.getText().toString().trim();
        String secondString = secondInput.getText().toString().trim();
        // Either field empty after trimming shows the resource message and returns without
        // cancelling the dialog.
        if (TextUtils.isEmpty(firstString) || TextUtils.isEmpty(secondString)) {
            MentionUtil.showToast(activity, activity.getString(2131690051));
            return;
        }
        // The color is read once and applied to whichever time view is updated below.
        int color = activity.getResources().getColor(2131099684);
        if (pickType == 29) {
            // Both fields must hold plain integers, since parseInt throws on any other text.
            int startYear = Integer.parseInt(firstString);
            int startMonth = Integer.parseInt(secondString);
            // Worked case: a start of 2015 and 9 gives 24189, and a current date of 2015 and 6
            // gives 24186, so the start is rejected; an equal month passes because the test is
            // strictly greater.
            if (startYear * 12 + startMonth > EducationDetailActivity.getCurrentYear(
                    activity) * 12 + EducationDetailActivity.getCurrentMonth(activity)) {
                Toast.makeText(activity, "入学时间必须小于当前时间", Toast.LENGTH_SHORT).show();
                return;
            }
            // A stored end year or month of 0 counts as unset, so the start is then checked only
            // against the current date.
            if (EducationDetailActivity.getEndYear(activity) != 0 && EducationDetailActivity.getEndMonth(activity) != 0) {
                if (startYear * 12 + startMonth
                        > EducationDetailActivity.getEndYear(activity)
                        * 12 + EducationDetailActivity.getEndMonth(activity)) {
                    Toast.makeText(activity, "入学时间必须小于毕业时间", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The start is stored before it is displayed, so a later end pick is compared against
            // it.
            EducationDetailActivity.setStartYear(activity, startYear);
            EducationDetailActivity.setStartMonth(activity, startMonth);
            EducationDetailActivity.showAnimatedText(activity, EducationDetailActivity.getStartTimeView(activity), firstString
                    + activity.getString(2131690060) + secondString + activity.getString(2131689920), color);
        } else if (pickType == 30) {
            // The end date is validated the same way, mirrored against the stored start date.
            int endYear = Integer.parseInt(firstString);
            int endMonth = Integer.parseInt(secondString);
            if (endYear * 12 + endMonth > EducationDetailActivity.getCurrentYear(
                    activity) * 12 + EducationDetailActivity.getCurrentMonth(activity)) {
                Toast.makeText(activity, "毕业时间必须小于当前时间", Toast.LENGTH_SHORT).show();
                return;
            }

            // The order test is skipped while no start date has been stored.
            if (EducationDetailActivity.getStartYear(activity) != 0 && EducationDetailActivity.getStartMonth(activity) != 0) {
                if (EducationDetailActivity.getStartYear(activity) * 12 + EducationDetailActivity.getStartMonth(activity)
                        > endYear * 12 + endMonth) {
                    Toast.makeText(activity, "入学时间必须小于毕业时间", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Stored only after both checks pass, so a rejected end date never replaces the
            // previous one.
            EducationDetailActivity.setEndYear(activity, endYear);
            EducationDetailActivity.setEndMonth(activity, endMonth);
            EducationDetailActivity.showAnimatedText(activity, EducationDetailActivity.getEndTimeView(activity), firstString
                    + activity.getString(2131690060) + secondString + activity.getString(2131689920), color);
        }

        // Reached only when validation passed or pickType matched neither branch.
        dialog.cancel();
    }
}
