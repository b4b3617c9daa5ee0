/*
 * Opens the activity's number picker with code 4, the code SaveFieldListener uses for height,
 * passing the numbers 150, 210 and 160 and a title label.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public final class HeightPickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public HeightPickerListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PersonalInfoActivity.showNumberPickerDialog(activity, 4, 150, 210, 160, "身高");
	}
}
