/*
 * Dismisses the dialog given at construction on click, closing it without triggering its cancel
 * listener, unlike the otherwise matching cancel listeners.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public final class DismissDialogListener6 implements View.OnClickListener {

	final PersonalInfoActivity activity;
	final Dialog dialog;

	public DismissDialogListener6(PersonalInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
