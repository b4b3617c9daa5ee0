/*
 * Click handler that closes the wallet activity.
 */
package unnamed;

import android.view.View;

import dy.job.UserWalletFragmentActivity;

public final class WalletCloseListener implements View.OnClickListener {
	final UserWalletFragmentActivity activity;

	public WalletCloseListener(UserWalletFragmentActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v){
		activity.finish();
	}
}
