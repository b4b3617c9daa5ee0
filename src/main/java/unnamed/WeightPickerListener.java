/*
 * Opens the activity's number picker with code 5, which matches the weight branch in
 * SaveFieldListener, passing 30, 100 and 40 and a title label.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public final class WeightPickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public WeightPickerListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PersonalInfoActivity.showNumberPickerDialog(activity, 5, 30, 100, 40, "体重");
	}
}
