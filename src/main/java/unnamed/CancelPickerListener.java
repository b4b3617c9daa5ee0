/*
 * Cancels the picker dialog it was built with when the bound view is clicked; cancel runs the
 * dialog's cancel listener, if one is set, before dismissing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public final class CancelPickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;
	final Dialog dialog;

	public CancelPickerListener(PersonalInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}
