/*
 * On confirm, copies the wheel picker's age and formatted time into the personal detail, shows
 * both in their views in the accent colour, and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public final class DateConfirmListener implements View.OnClickListener {

	final PersonalInfoActivity activity;
	final Dialog dialog;

	public DateConfirmListener(PersonalInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

    @Override
    public final void onClick(View v) {
        int endColor = activity.getResources().getColor(R.color.corner_color);
        // Age and birthday are read from the same wheel state, so the stored pair stays
        // consistent; the age view gets a fixed suffix appended to the bare number.
        PersonalInfoActivity.getPersonalDetail(activity).age = PersonalInfoActivity.getWheelMain(activity).getAge();
        PersonalInfoActivity.getPersonalDetail(activity).birthday = PersonalInfoActivity.getWheelMain(activity).getTime();
        PersonalInfoActivity.applyTextWithColor(activity, PersonalInfoActivity.getAgeView(activity), PersonalInfoActivity.getWheelMain(activity).getAge() + "岁",
                endColor);
        PersonalInfoActivity.applyTextWithColor(activity, PersonalInfoActivity.getBirthdayView(activity), PersonalInfoActivity.getWheelMain(activity).getTime(), endColor);
        dialog.dismiss();
    }
}
