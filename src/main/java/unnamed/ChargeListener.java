/*
 * Wallet button handler: a click starts ChargeActivity from the given MyWalletActivity, and the
 * wallet screen stays open underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChargeActivity;
import dy.dz.MyWalletActivity;

public final class ChargeListener implements View.OnClickListener {
	final MyWalletActivity activity;

	public ChargeListener(MyWalletActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.startActivity(new Intent(this.activity, ChargeActivity.class));
	}
}
