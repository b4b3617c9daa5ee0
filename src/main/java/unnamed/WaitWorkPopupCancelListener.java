/*
 * Click handler that cancels the dialog passed to it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.WaitWorkActivity;

public final class WaitWorkPopupCancelListener implements View.OnClickListener {
	final WaitWorkActivity activity;
	final Dialog dialog;

	public WaitWorkPopupCancelListener(WaitWorkActivity a, Dialog d){
		super();
		this.activity = a;
		this.dialog = d;
	}

	@Override
	public final void onClick(View v) {
		this.dialog.cancel();
	}
}
