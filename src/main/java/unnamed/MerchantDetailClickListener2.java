/*
 * Opens MerchantDetailActivityNew for the merchant this listener was built with, passing its xj
 * value as evaluate_point along with its merchant_id. The item is fixed at construction, so the
 * listener always opens that same merchant.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MainActivity;
import dy.job.MerchantDetailActivityNew;

public final class MerchantDetailClickListener2 implements View.OnClickListener {

    final MainActivity activity;

    final MerchantListDetailItem item;

    public MerchantDetailClickListener2(MainActivity activity, MerchantListDetailItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MerchantDetailActivityNew.class);
        intent.putExtra("evaluate_point", item.xj);
        intent.putExtra("merchant_id", item.merchant_id);
        activity.startActivity(intent);
    }
}
