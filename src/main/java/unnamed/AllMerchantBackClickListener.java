/*
 * Click handler that closes the all-merchants screen by finishing the activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.AllMerchantActivity;

public final class AllMerchantBackClickListener implements View.OnClickListener {
	final AllMerchantActivity activity;

	public AllMerchantBackClickListener(final AllMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.finish();
	}
}
