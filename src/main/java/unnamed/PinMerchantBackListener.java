/*
 * On click, finishes the PinAllMerchantActivity it holds, closing the all-merchants screen.
 */
package unnamed;

import android.view.View;

import dy.job.PinAllMerchantActivity;

public final class PinMerchantBackListener implements View.OnClickListener {
	final PinAllMerchantActivity activity;

	public PinMerchantBackListener(PinAllMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
