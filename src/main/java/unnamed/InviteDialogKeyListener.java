/*
 * Key listener for a dialog in InviteFragmentActivty: Back cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.InviteFragmentActivty;

public final class InviteDialogKeyListener implements
		android.content.DialogInterface.OnKeyListener {

	final InviteFragmentActivty activity;

	public InviteDialogKeyListener(InviteFragmentActivty inviteFragmentActivty) {
		super();
		activity = inviteFragmentActivty;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.cancel();
		}
		// Returning true for every key means the dialog's own key handling never runs for any key.
		return true;
	}
}
