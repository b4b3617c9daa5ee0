/*
 * Back-key handler for the forced-update dialog: pressing Back dismisses the splash dialog and
 * ends the whole process with System.exit(0).
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.SettingActivity;

final class ExitOnBackKeyListener implements DialogInterface.OnKeyListener
{
	final CheckUpdateClickListener owner;

	ExitOnBackKeyListener(CheckUpdateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int KeyCode, KeyEvent event)
	{
		if (KeyCode == KeyEvent.KEYCODE_BACK) {
			SettingActivity.getSplashDialog(owner.activity).dismiss();
			System.exit(0);
		}
		return false;
	}
}
