/*
 * Closes the given dialog on click with cancel(), which runs any OnCancelListener registered on
 * that dialog and then dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.CertificateActivity;

public final class CertificateDialogCancelListener implements View.OnClickListener {
	final CertificateActivity activity;
	final Dialog dialog;

	public CertificateDialogCancelListener(CertificateActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}
