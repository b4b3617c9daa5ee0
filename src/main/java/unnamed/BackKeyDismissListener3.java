/*
 * Dismisses the activity's myNetDialog when Back is pressed while that dialog has focus.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.SettingActivity;

public final class BackKeyDismissListener3 implements DialogInterface.OnKeyListener
{
	final SettingActivity activity;

	public BackKeyDismissListener3(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int KeyCode, KeyEvent event)
	{
		if (KeyCode == KeyEvent.KEYCODE_BACK) {
			activity.myNetDialog.dismiss();
		}
		// Returning false leaves the key unconsumed, so the dialog's own Back handling still runs.
		return false;
	}
}
