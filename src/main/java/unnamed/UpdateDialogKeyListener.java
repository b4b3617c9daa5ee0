/*
 * Back on the optional-update dialog only dismisses myDialog, unlike the forced dialog, which
 * exits the process; returning false leaves the key unconsumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class UpdateDialogKeyListener implements DialogInterface.OnKeyListener
{
	final CheckUpdateClickListener owner;

	UpdateDialogKeyListener(CheckUpdateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int KeyCode, KeyEvent event)
	{
		if (KeyCode == KeyEvent.KEYCODE_BACK) {
			owner.activity.myDialog.dismiss();
		}
		return false;
	}
}
