/*
 * Closes the withdrawal screen when Back is pressed while the dialog it is attached to is showing,
 * cancelling the dialog first.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.SaveToBankActivity;

/**
 * 返回键监听
 * 一个参数：SaveToBankActivity activity
 */
public final class BackKeyListener5 implements DialogInterface.OnKeyListener {

	final SaveToBankActivity activity;

	public BackKeyListener5(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.cancel();
			activity.finish();
		}
		// Returns true for every key, so the dialog consumes all key events, not only Back.
		return true;
	}

}
