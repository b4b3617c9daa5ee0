/*
 * Sets the text of the view from getNameView to "男" and cancels the picker dialog;
 * ChangeInfoDataHandler fills the same view from the server's gender field.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.ChangeInfoActivity;

public final class ChangeInfoMaleListener implements View.OnClickListener {
	final ChangeInfoActivity activity;
	final Dialog dialog;

	public ChangeInfoMaleListener(ChangeInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ChangeInfoActivity.getNameView(activity).setText("男");
		dialog.cancel();
	}
}
