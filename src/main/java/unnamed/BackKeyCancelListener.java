/*
 * Dialog key listener that cancels the dialog when Back is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

public final class BackKeyCancelListener
	implements DialogInterface.OnKeyListener
{
	public BackKeyCancelListener(MoreSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
	  if (keyCode == KeyEvent.KEYCODE_BACK) {
	    dialog.cancel();
	  }
	  // Returning true for every key consumes them all, so the dialog's own key handling never
	  // runs.
	  return true;
	}
	
	  final MoreSelectActivity activity;
}
