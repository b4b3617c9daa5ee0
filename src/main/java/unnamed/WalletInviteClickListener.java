/*
 * Click handler that starts InviteFragmentActivty from the wallet screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InviteFragmentActivty;
import dy.job.UserWalletFragmentActivity;

public final class WalletInviteClickListener implements View.OnClickListener {
	final UserWalletFragmentActivity activity;

	public WalletInviteClickListener(UserWalletFragmentActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v){
		Intent intent = new Intent(activity, InviteFragmentActivty.class);
		activity.startActivity(intent);
	}
}
