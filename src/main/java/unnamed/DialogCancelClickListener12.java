/*
 * Cancels the dialog it was built with when the attached view is clicked, leaving the
 * personal-info screen's values unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public final class DialogCancelClickListener12 implements View.OnClickListener {
	final PersonalInfoActivity activity;
	final Dialog dialog;

	public DialogCancelClickListener12(PersonalInfoActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		this.dialog.cancel();
	}
}
