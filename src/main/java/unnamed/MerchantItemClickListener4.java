/*
 * Opens merchant details for the row item captured at bind time. It passes the item's merchant_id
 * and uses the adapter's activity to start the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListItem;
import dy.job.MerchantDetailActivityNew;

final class MerchantItemClickListener4 implements View.OnClickListener {
	final MerchantListAdapter4 adapter;
	final MerchantListItem item;

	MerchantItemClickListener4(final MerchantListAdapter4 merchantListAdapter, MerchantListItem item) {
		this.adapter = merchantListAdapter;
		this.item = item;
	}

	@Override
	public final void onClick(final View v) {
		Intent intent = new Intent(adapter.activity, MerchantDetailActivityNew.class);
		intent.putExtra("merchant_id", item.merchant_id);
		adapter.activity.startActivity(intent);
	}
}
