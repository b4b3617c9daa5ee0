/*
 * Closes the given dialog on click with dismiss(), which does not run an OnCancelListener, unlike
 * the cancel-based listeners.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.ChangeInfoActivity;

public final class ChangeInfoDialogDismissListener implements View.OnClickListener {
	final ChangeInfoActivity activity;
	final Dialog dialog;

	public ChangeInfoDialogDismissListener(ChangeInfoActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
