/*
 * Click handler that closes the nearby merchant list screen by finishing its activity, which
 * returns to the screen beneath it.
 */
package unnamed;

import android.view.View;

import dy.job.MoreNearMechantListActtivity;

public final class MoreNearMerchantCloseListener implements View.OnClickListener {
	final MoreNearMechantListActtivity activity;

	public MoreNearMerchantCloseListener(MoreNearMechantListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
