/*
 * Click handler that finishes the MerchantDetailActivity it holds, closing that screen on any
 * click.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantDetailActivity;

public final class MerchantDetailFinishListener implements View.OnClickListener {

	final MerchantDetailActivity activity;

	public MerchantDetailFinishListener(MerchantDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
