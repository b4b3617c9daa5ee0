/*
 * Opens merchant detail for the card's "see other positions" row, passing only merchant_id. Like
 * the header listener, it finishes the list activity, so leaving the detail screen does not land
 * back on this list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;

final class MerchantDetailSecondClickListener implements View.OnClickListener {
    final MerchantListAdapter6 adapter;
    final MerchantListDetailItem item;

    MerchantDetailSecondClickListener(MerchantListAdapter6 adapter, MerchantListDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, MerchantDetailActivityNew.class);
        intent.putExtra("merchant_id", this.item.merchant_id);
        this.adapter.activity.startActivity(intent);
        this.adapter.activity.finish();
    }
}
