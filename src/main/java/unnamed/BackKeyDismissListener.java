/*
 * Key listener for dialogs that cancels, rather than dismisses, the dialog on the Back key, so its
 * cancel callback fires.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

public final class BackKeyDismissListener
	implements DialogInterface.OnKeyListener
{
	public BackKeyDismissListener(MoreSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
	  if (keyCode == KeyEvent.KEYCODE_BACK) {
	    dialog.cancel();
	  }
	  // Every key, Back or not, is reported as handled.
	  return true;
	}
	
	  final MoreSelectActivity activity;
}
