/*
 * Key listener for a wallet dialog. Back cancels the dialog. Every key returns true, so all key
 * events stop at the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.UserWalletFragmentActivity;

public final class WalletDialogKeyListener implements DialogInterface.OnKeyListener {
	final UserWalletFragmentActivity activity;

	public WalletDialogKeyListener(UserWalletFragmentActivity a){
		activity = a;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.cancel();
		}
		return true;
	}
}
