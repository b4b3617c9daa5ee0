/*
 * Handles a click on a whole merchant card by passing its item to the activity's static
 * showMerchantDetail. The job tiles, by contrast, start their activities themselves.
 */
package unnamed;

import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantListActivity;

final class MerchantItemClickListener5 implements View.OnClickListener {

    final MerchantListDetailItem item;
    final MerchantListAdapter5 adapter;

    MerchantItemClickListener5(MerchantListAdapter5 adapter, MerchantListDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        MerchantListActivity.showMerchantDetail(adapter.activity, item);
    }
}
