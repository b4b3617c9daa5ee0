/*
 * Click handler that cancels the dialog it was given, so any cancel listener set on that dialog
 * also runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.AcountActivity;

public final class DialogCancelListener6 implements View.OnClickListener {

	final AcountActivity activity;
	final Dialog dialog;

	public DialogCancelListener6(final AcountActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		dialog.cancel();
	}
}
