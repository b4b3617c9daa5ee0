/*
 * Cancels, on click, the exact dialog passed to its constructor rather than the activity's current
 * dialog, so it stays tied to that one instance.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public final class CancelDialogListener5 implements View.OnClickListener {

	final PersonalInfoActivity activity;
	final Dialog dialog;

	public CancelDialogListener5(PersonalInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}
