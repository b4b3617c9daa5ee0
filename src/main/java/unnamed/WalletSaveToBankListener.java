/*
 * Handles the save-to-bank tap. When list.total is above 99.99 it starts SaveToBankActivity with
 * request code 20. Otherwise it opens the withdraw dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.SaveToBankActivity;
import dy.job.UserWalletFragmentActivity;

public final class WalletSaveToBankListener implements View.OnClickListener {
	final UserWalletFragmentActivity activity;

	public WalletSaveToBankListener(UserWalletFragmentActivity a){
		super();
		activity = a;
	}
	
	@Override
	public final void onClick(View v){
		// This needs a reply already stored by WalletHandler. For example, 150 opens the bank
		// screen, while 99.99 and 50 show the dialog.
		if (UserWalletFragmentActivity.getWalletResp(activity).list.total > 99.99) {
			Intent i = new Intent(activity,
					SaveToBankActivity.class);
			activity.startActivityForResult(i, 20);
		} else {
			UserWalletFragmentActivity.showWithdrawDialog(activity);
		}
	}
}
