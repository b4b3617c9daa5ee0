/*
 * Click handler that closes its dialog with cancel rather than dismiss, which also triggers the
 * dialog's cancel listener if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.AcountActivity;

public final class DialogCloseClickListener implements View.OnClickListener {
	final AcountActivity activity;
	final Dialog dialog;

	public DialogCloseClickListener(final AcountActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		dialog.cancel();
	}
}
