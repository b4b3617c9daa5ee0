/*
 * Click handler that finishes the MerchantDetailActivityNew instance it holds, closing that screen
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantDetailActivityNew;

public final class MerchantActivityFinishListener implements View.OnClickListener {
	final MerchantDetailActivityNew activity;
	
	public MerchantActivityFinishListener(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
