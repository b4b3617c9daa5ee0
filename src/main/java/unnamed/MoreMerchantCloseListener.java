/*
 * Click handler that closes the more-merchant screen by finishing its activity, which returns to
 * the screen beneath it.
 */
package unnamed;

import android.view.View;

import dy.job.MoreMerchantActivity;

public final class MoreMerchantCloseListener implements View.OnClickListener {
	final MoreMerchantActivity activity;

	public MoreMerchantCloseListener(MoreMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
