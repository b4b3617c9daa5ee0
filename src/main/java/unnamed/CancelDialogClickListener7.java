/*
 * Click listener that cancels the dialog it was built with; the stored activity is never used.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.SettingActivity;

public final class CancelDialogClickListener7 implements View.OnClickListener
{
	final SettingActivity activity;
	final Dialog dialog;

	public CancelDialogClickListener7(SettingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.cancel();
	}
}
