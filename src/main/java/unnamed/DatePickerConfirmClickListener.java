package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dy.job.ExperienceDetailActivity;
import dy.util.MentionUtil;

/**
 * Checks and applies the year and month picked in the dialog. Type 29 sets the entry date, type 30
 * the leaving date, and any other type only closes the dialog.
 */
public final class DatePickerConfirmClickListener implements View.OnClickListener {

    final ExperienceDetailActivity activity;
    final TextView yearInput;
    final TextView monthInput;
    final int type;
    final Dialog dialog;

    public DatePickerConfirmClickListener(ExperienceDetailActivity activity,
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
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            MentionUtil.showToast(activity, activity.getString(2131690051));
            return;
        }
        int color = activity.getResources().getColor(2131099684);
        if (type == 29) {
            int startYear = Integer.parseInt(year);
            int startMonth = Integer.parseInt(month);
            // Dates are compared as year*12+month; the current month itself is accepted.
            if (startYear * 12 + startMonth > ExperienceDetailActivity.getCurrentYear(activity) * 12 + ExperienceDetailActivity.getCurrentMonth(activity)) {
                Toast.makeText(activity, "入职时间必须小于当前时间", Toast.LENGTH_SHORT).show();
                return;
            }
            // A zero leaving date means none has been chosen yet, so the order is not checked.
            if (ExperienceDetailActivity.getEndYear(activity) != 0 && ExperienceDetailActivity.getEndMonth(activity) != 0) {
                if (startYear * 12 + startMonth > ExperienceDetailActivity.getEndYear(activity) * 12 + ExperienceDetailActivity.getEndMonth(activity)) {
                    Toast.makeText(activity, "入职时间必须小于离职时间", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            ExperienceDetailActivity.setStartYear(activity, startYear);
            ExperienceDetailActivity.setStartMonth(activity, startMonth);
            ExperienceDetailActivity.setTextAnimated(activity, ExperienceDetailActivity.getStartTimeView(activity), year + activity.getString(2131690060) + month + activity.getString(2131689920), color);
        } else if (type == 30) {
            int endYear = Integer.parseInt(year);
            int endMonth = Integer.parseInt(month);
            if (endYear * 12 + endMonth > ExperienceDetailActivity.getCurrentYear(activity) * 12 + ExperienceDetailActivity.getCurrentMonth(activity)) {
                Toast.makeText(activity, "离职时间必须小于当前时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ExperienceDetailActivity.getStartYear(activity) != 0 && ExperienceDetailActivity.getStartMonth(activity) != 0) {
                if (ExperienceDetailActivity.getStartYear(activity) * 12 + ExperienceDetailActivity.getStartMonth(activity) > endYear * 12 + endMonth) {
                    Toast.makeText(activity, "入职时间必须小于离职时间", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            ExperienceDetailActivity.setEndYear(activity, endYear);
            ExperienceDetailActivity.setEndMonth(activity, endMonth);
            ExperienceDetailActivity.setTextAnimated(activity, ExperienceDetailActivity.getEndTimeView(activity), year + activity.getString(2131690060) + month + activity.getString(2131689920), color);
        }
        // Reached only after a valid pick or for an unknown type.
        dialog.cancel();
    }
}
