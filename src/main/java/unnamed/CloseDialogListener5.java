/*
 * Click handler tied to one dialog. A tap cancels the dialog, which runs any cancel listener it
 * has and then dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class CloseDialogListener5 implements View.OnClickListener {

	public CloseDialogListener5(InputPersonalInfoActivity ipia, Dialog d) {
		this.activity = ipia;
		this.dialog = d;
	}

	final InputPersonalInfoActivity activity;
	final Dialog dialog;

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
