/*
 * Cancel button handler for an account-screen dialog; a click calls cancel() on that dialog, which
 * also runs any cancel listener set on it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MyAccountActivity;

public final class MyAccountDialogCancelListener implements View.OnClickListener {
	final MyAccountActivity activity;
	final Dialog         dialog;

	public MyAccountDialogCancelListener(MyAccountActivity activity, Dialog dialog)
	{
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v)
	{
		this.dialog.cancel();
	}

}
