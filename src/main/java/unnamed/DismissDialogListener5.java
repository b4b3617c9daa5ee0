/*
 * Click handler tied to one dialog. A tap dismisses the dialog, which, unlike cancel, does not
 * fire the dialog's cancel listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class DismissDialogListener5 implements View.OnClickListener {

	public DismissDialogListener5(InputPersonalInfoActivity ipia, Dialog d) {
		this.activity = ipia;
		this.dialog = d;
	}

	final InputPersonalInfoActivity activity;
	final Dialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
