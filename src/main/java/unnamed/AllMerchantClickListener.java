/*
 * Click handler on the merchant detail screen that opens AllMerchantActivity, passing the company
 * id taken from the activity's loaded merchant info.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AllMerchantActivity;
import dy.job.MerchantDetailActivityNew;

public final class AllMerchantClickListener implements View.OnClickListener {
	final MerchantDetailActivityNew activity;
	
	public AllMerchantClickListener(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, AllMerchantActivity.class);
		// The company id is read from the merchant info response stored on the activity, so that
		// response must be set before this click.
		intent.putExtra("companyid",
				MerchantDetailActivityNew.getMerchantInfo(this.activity).list.company_id);
		this.activity.startActivity(intent);
	}
}
