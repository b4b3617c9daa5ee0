/*
 * Click handler that opens ChargeCallFragmentActivity from the wallet screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ChargeCallFragmentActivity;
import dy.job.UserWalletFragmentActivity;

public final class WalletChargeClickListener implements View.OnClickListener {
	final UserWalletFragmentActivity activity;

	public WalletChargeClickListener(UserWalletFragmentActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v){
		Intent i = new Intent(activity,ChargeCallFragmentActivity.class);
		activity.startActivity(i);
	}
}
