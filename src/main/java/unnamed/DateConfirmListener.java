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
        // Age and birthday are both read from the object u returns, so they are taken together.
        PersonalInfoActivity.d(activity).age = PersonalInfoActivity.u(activity).getAge();
        PersonalInfoActivity.d(activity).birthday = PersonalInfoActivity.u(activity).getTime();
        // Only the shown age gets the "岁" suffix. The stored age is the bare value from getAge().
        PersonalInfoActivity.a(activity, PersonalInfoActivity.q(activity), PersonalInfoActivity.u(activity).getAge() + "岁",
                endColor);
        PersonalInfoActivity.a(activity, PersonalInfoActivity.v(activity), PersonalInfoActivity.u(activity).getTime(), endColor);
        dialog.dismiss();
    }
}
