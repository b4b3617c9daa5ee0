/*
 * Click listener that cancels the held dialog on every click; the held activity is not used by
 * onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddContactActivity;

public final class DialogCancelListener implements View.OnClickListener {

	final AddContactActivity activity;
	final Dialog dialog;

	public DialogCancelListener(AddContactActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
