/*
 * Click handler that, whichever view is tapped, asks the owning activity to show its birthday
 * picker.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class MaritalStatusClickListener implements View.OnClickListener {

	public MaritalStatusClickListener(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		InputPersonalInfoActivity.showBirthdayPicker(activity);
	}
}
