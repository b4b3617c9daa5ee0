/*
 * Click handler that starts BonusDetailsActivity from the wallet screen. The wallet screen stays
 * on the back stack underneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.BonusDetailsActivity;
import dy.job.UserWalletFragmentActivity;

public final class OpenBonusDetailsListener implements View.OnClickListener {
	final UserWalletFragmentActivity activity;

	public OpenBonusDetailsListener(UserWalletFragmentActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v){
		Intent i = new Intent(activity, BonusDetailsActivity.class);
		activity.startActivity(i);
	}
}
