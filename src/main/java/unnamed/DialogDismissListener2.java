/*
 * Click handler that dismisses its dialog; unlike cancel, dismiss does not fire a cancel listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.AcountActivity;

public final class DialogDismissListener2 implements View.OnClickListener {
	final AcountActivity activity;
	final Dialog dialog;

	public DialogDismissListener2(final AcountActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		dialog.dismiss();
	}
}
