/*
 * Confirms the date wheel's choice: copies its age and date text into the personal detail, shows
 * both on screen in the value color, and dismisses the date dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class DateConfirmClickListener2 implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final Dialog dialog;

    public DateConfirmClickListener2(InputPersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int color = this.activity.getResources().getColor(R.color.set_input_item_value_color);
        // Age and birthday are read from the wheel at click time, so both reflect the same
        // position. The age label appends a unit suffix to the number, so 25 is shown as "25岁".
        InputPersonalInfoActivity.getPersonalDetail(this.activity).age = InputPersonalInfoActivity.getDateWheel(this.activity).getAge();
        InputPersonalInfoActivity.getPersonalDetail(this.activity).birthday = InputPersonalInfoActivity.getDateWheel(this.activity).getTime();
        InputPersonalInfoActivity.setTextWithColorAnimation(this.activity, InputPersonalInfoActivity.getAgeText(this.activity), InputPersonalInfoActivity.getDateWheel(this.activity).getAge() + "岁", color);
        InputPersonalInfoActivity.setTextWithColorAnimation(this.activity, InputPersonalInfoActivity.getBirthdayText(this.activity), InputPersonalInfoActivity.getDateWheel(this.activity).getTime(), color);
        this.dialog.dismiss();
    }
}
