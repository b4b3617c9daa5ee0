/*
 * Click handler that opens the merchant's evaluation list, forwarding three values read from the
 * merchant detail activity as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EvaluateListFromMerchantActivity;
import dy.job.MerchantDetailActivityNew;

public final class EvaluateListClickListener2 implements View.OnClickListener {
	final MerchantDetailActivityNew activity;
	
	public EvaluateListClickListener2(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, EvaluateListFromMerchantActivity.class);
		intent.putExtra("merchant_id",
				MerchantDetailActivityNew.getMerchantId(this.activity));
		// Values are paired with keys as written here: the getCityId result goes under
		// company_title and the getCityName result under merchantTitle.
		intent.putExtra("company_title",
				MerchantDetailActivityNew.getCityId(this.activity));
		intent.putExtra("merchantTitle",
				MerchantDetailActivityNew.getCityName(this.activity));
		this.activity.startActivity(intent);
	}
}
