/*
 * Click handler that cancels the dialog it was given.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.WaitWorkActivity;

public final class WaitWorkSheetCancelListener implements View.OnClickListener {
	final WaitWorkActivity activity;
	final Dialog dialog;

	public WaitWorkSheetCancelListener(WaitWorkActivity a, Dialog d){
		super();
		activity = a;
		dialog = d;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}
