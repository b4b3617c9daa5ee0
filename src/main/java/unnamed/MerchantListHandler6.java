/*
 * Handles a merchant list response on the main thread. It stores the response on the activity, and
 * after a pull-to-refresh it clears the list and resets paging. It then clears the refresh flag
 * and stops the spinner. Finally it either passes the response to the activity or hides the footer
 * and shows the no-data view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MerchantListResp;
import dy.job.OtherMerchantListActivity;

public final class MerchantListHandler6 extends Handler {
    final OtherMerchantListActivity activity;

    public MerchantListHandler6(OtherMerchantListActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        // msg.obj must be a MerchantListResp. It is stored first because the success check below
        // reads it back through the activity.
        OtherMerchantListActivity.setMerchantListResp(this.activity, (MerchantListResp) msg.obj);
        // The old rows are cleared only once the new response has arrived, so they stay on screen
        // while a refresh is in flight.
        if (OtherMerchantListActivity.isRefresh(this.activity)) {
            if (OtherMerchantListActivity.getMerchantList(this.activity) != null) {
                OtherMerchantListActivity.getMerchantList(this.activity).clear();
            }
            OtherMerchantListActivity.resetPage(this.activity);
        }
        // The flag is cleared on success and on failure alike, which lets MerchantRefreshListener
        // start the next reload.
        OtherMerchantListActivity.setRefresh(this.activity, false);
        if (OtherMerchantListActivity.getSwipeRefreshLayout(this.activity) != null) {
            OtherMerchantListActivity.getSwipeRefreshLayout(this.activity).setRefreshing(false);
        }
        if (OtherMerchantListActivity.getMerchantListResp(this.activity).success == 1) {
            OtherMerchantListActivity.onMerchantsLoaded(this.activity, OtherMerchantListActivity.getMerchantListResp(this.activity));
            return;
        }
        // Any success value other than 1 shows the no-data view; rows already cleared by a refresh
        // stay cleared.
        OtherMerchantListActivity.getFooterView(this.activity).setVisibility(View.GONE);
        OtherMerchantListActivity.getNoDataView(this.activity).setVisibility(View.VISIBLE);
    }
}
