/*
 * Click handler that cancels the withdraw dialog held by the wallet activity.
 */
package unnamed;

import android.view.View;

import dy.job.UserWalletFragmentActivity;

public final class WalletCancelDialogListener implements View.OnClickListener {
	final UserWalletFragmentActivity activity;

	public WalletCancelDialogListener(UserWalletFragmentActivity a){
		activity = a;
	}

	@Override
	public final void onClick(View v){
		UserWalletFragmentActivity.getWithdrawDialog(activity).cancel();
	}
}
