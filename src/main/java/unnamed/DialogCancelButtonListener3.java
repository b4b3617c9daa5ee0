/*
 * Click listener that cancels the dialog it was built with; the stored activity is never used.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.SettingActivity;

public final class DialogCancelButtonListener3 implements View.OnClickListener
{
	final SettingActivity activity;
	final Dialog dialog;

	public DialogCancelButtonListener3(SettingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.cancel();
	}
}
