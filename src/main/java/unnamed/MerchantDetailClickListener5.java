/*
 * Starts MerchantDetailActivityNew with the card's merchant_id as its only extra.
 * MerchantListAdapter5 attaches this listener to the extra "more" tile it adds when a merchant has
 * more than four jobs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;

final class MerchantDetailClickListener5
        implements View.OnClickListener {

    final MerchantListDetailItem item;
    final MerchantListAdapter5 adapter;

    MerchantDetailClickListener5(MerchantListAdapter5 adapter, MerchantListDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, MerchantDetailActivityNew.class);
        intent.putExtra("merchant_id", item.merchant_id);
        adapter.activity.startActivity(intent);
    }
}
