/*
 * Click handler that finishes the MerchantActivityNew instance it holds, closing that screen on
 * any click.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantActivityNew;

public final class FinishClickListener9 implements View.OnClickListener {

	final MerchantActivityNew activity;

	public FinishClickListener9(MerchantActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
