/*
 * Opens the job list for one merchant when its row is tapped. It passes merchant_id and forwards
 * the brand_title extra that the hosting all-merchants screen was itself started with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListItem;
import dy.job.PinJobListActivity;

final class MerchantItemClickListener6 implements View.OnClickListener {
	final MerchantListAdapter7 adapter;
	final MerchantListItem merchant;

	MerchantItemClickListener6(MerchantListAdapter7 adapter,
			MerchantListItem merchant) {
		this.adapter = adapter;
		this.merchant = merchant;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				PinJobListActivity.class);
		intent.putExtra("merchant_id", merchant.merchant_id);
		// If the host screen's own intent has no brand_title extra, getStringExtra gives null, and
		// null is forwarded.
		intent.putExtra("brand_title",
				adapter.activity.getIntent().getStringExtra("brand_title"));
		adapter.activity.startActivity(intent);
	}

}
