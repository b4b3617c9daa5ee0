/*
 * Click handler on the enterprise screen that opens MerchantDetailActivity for the current brand.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.MerchantActivityNew;
import dy.job.MerchantDetailActivity;

public final class BrandDetailClickListener implements View.OnClickListener {

	final MerchantActivityNew activity;

	public BrandDetailClickListener(MerchantActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		// The brand id comes from the enterprise info response, which must already be stored on
		// the activity when the click arrives.
		bundle.putString("brandId",
				MerchantActivityNew.getEnterpriseInfo(activity).list.brandInfo.brand_id);
		activity.openActivity(MerchantDetailActivity.class, bundle);
	}
}
