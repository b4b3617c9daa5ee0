package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public final class OpenDatePickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public OpenDatePickerListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PersonalInfoActivity.showBirthdayDialog(activity);
	}
}
