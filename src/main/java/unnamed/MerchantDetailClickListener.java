/*
 * Opens the merchant detail screen for a row's merchant, passing the item's xj as evaluate_point
 * plus its merchant id; the adapter attaches it to the see-more cell of rows with more than four
 * jobs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;

final class MerchantDetailClickListener implements View.OnClickListener {
    final MerchantListAdapter3 adapter;
    final MerchantListDetailItem item;

    MerchantDetailClickListener(MerchantListAdapter3 adapter, MerchantListDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.fragment.context, MerchantDetailActivityNew.class);
        intent.putExtra("evaluate_point", this.item.xj);
        intent.putExtra("merchant_id", this.item.merchant_id);
        this.adapter.fragment.startActivity(intent);
    }
}
