/*
 * Opens the merchant detail screen for a clicked merchant card header, passing only the item's
 * merchant_id as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;

final class MerchantDetailClickListener6 implements View.OnClickListener {
    final MerchantListAdapter6 adapter;
    final MerchantListDetailItem item;

    MerchantDetailClickListener6(MerchantListAdapter6 adapter, MerchantListDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent1 = new Intent(this.adapter.activity, MerchantDetailActivityNew.class);
        intent1.putExtra("merchant_id", this.item.merchant_id);
        this.adapter.activity.startActivity(intent1);
        // The list activity is finished right after the detail screen starts, so it leaves the
        // back stack and back from the detail screen does not return to this list.
        this.adapter.activity.finish();
    }
}
