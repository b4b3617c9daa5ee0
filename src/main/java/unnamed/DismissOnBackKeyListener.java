/*
 * Dialog key listener that calls cancel when Back is pressed, so the dialog's cancel callback runs
 * before it closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

public final class DismissOnBackKeyListener
	implements DialogInterface.OnKeyListener
{
	public DismissOnBackKeyListener(MoreSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
	  if (keyCode == KeyEvent.KEYCODE_BACK) {
	    dialog.cancel();
	  }
	  // Returns true for all keys, consuming them.
	  return true;
	}

	  final MoreSelectActivity activity;
}
