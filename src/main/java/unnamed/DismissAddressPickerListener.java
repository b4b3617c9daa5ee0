/*
 * Dismisses whatever dialog the activity holds at click time; unlike the cancel variant, dismiss
 * does not run the dialog's cancel listener.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public final class DismissAddressPickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public DismissAddressPickerListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PersonalInfoActivity.getDialog(activity).dismiss();
	}
}
