/*
 * Cancels the given dialog on click; cancel() runs any OnCancelListener set on the dialog and then
 * dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.ChangeInfoActivity;

public final class ChangeInfoDialogCancelListener implements View.OnClickListener {
	final ChangeInfoActivity activity;
	final Dialog dialog;

	public ChangeInfoDialogCancelListener(ChangeInfoActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}
