/*
 * Confirms the birthday picker: writes the wheel's time text into the birthday view in a resource
 * color, stores the wheel's age as that view's tag, and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.ChangeInfoActivity;

public final class ChangeInfoBirthdayConfirmListener implements View.OnClickListener {
	final ChangeInfoActivity activity;
	final Dialog dialog;

	public ChangeInfoBirthdayConfirmListener(ChangeInfoActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		int i = activity.getResources().getColor(2131099968);
		ChangeInfoActivity.setTextAndColor(activity, ChangeInfoActivity.getBirthdayView(activity),
				ChangeInfoActivity.getWheelMain(activity).getTime(), i);
		// The tag holds the age and the text holds the date, and both are read from the same wheel
		// state at the moment of confirmation.
		ChangeInfoActivity.getBirthdayView(activity).setTag(ChangeInfoActivity.getWheelMain(activity).getAge());
		dialog.dismiss();
	}
}
