/*
 * Cancels the activity's current dialog on click; the dialog is fetched at click time, so it acts
 * on whichever dialog the activity holds then.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public final class CancelAddressPickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public CancelAddressPickerListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PersonalInfoActivity.getDialog(activity).cancel();
	}
}
