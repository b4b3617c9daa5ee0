/*
 * On click, opens MerchantDetailActivityNew for the merchant item the listener was built with. The
 * item's merchant_id is passed as an extra, and its xj field is passed as evaluate_point.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;
import dy.job.MerchantListActivity;

public final class MerchantDetailClickListener4 implements View.OnClickListener {
    final MerchantListActivity activity;
    /**
     * The item is captured at construction, so each row's listener keeps its own merchant.
     */
    final MerchantListDetailItem item;

    public MerchantDetailClickListener4(MerchantListActivity activity, MerchantListDetailItem item) {
        this.activity = activity;
        this.item = item;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, MerchantDetailActivityNew.class);
        intent.putExtra("evaluate_point", this.item.xj);
        intent.putExtra("merchant_id", this.item.merchant_id);
        this.activity.startActivity(intent);
    }
}
