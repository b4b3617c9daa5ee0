/*
 * Receives a merchant list response for MerchantListActivity and stores it. If a reset is pending,
 * it first clears the adapter and the item list. It then ends the silent-load flag and the
 * pull-to-refresh spinner. Last, it passes the response to onMerchantListLoaded, or on failure
 * hides the list and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import dy.bean.MerchantListResp;
import dy.job.MerchantListActivity;

public final class MerchantListHandler5 extends Handler {
	final MerchantListActivity activity;
	
	public MerchantListHandler5(MerchantListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		MerchantListActivity.setMerchantListResp(this.activity, (MerchantListResp) message.obj);
		
		Log.e("aab", "isRefresh =" + MerchantListActivity.isResetPending(this.activity));

		// The reset flag is cleared here, so only the first response after a reset is requested
		// wipes the old items.
		if (MerchantListActivity.isResetPending(this.activity)) {
			MerchantListActivity.clearAdapter(this.activity);
			if (MerchantListActivity.getMerchantItems(this.activity) != null)
				MerchantListActivity.getMerchantItems(this.activity).clear();
			MerchantListActivity.clearResetPending(this.activity);
		}

		MerchantListActivity.setSilentLoad(this.activity, false);
		if (MerchantListActivity.getRefreshLayout(this.activity) != null)
			MerchantListActivity.getRefreshLayout(this.activity).setRefreshing(false);
		if (MerchantListActivity.getMerchantListResp(this.activity).success == 1) {
			MerchantListActivity.onMerchantListLoaded(this.activity, MerchantListActivity.getMerchantListResp(this.activity));
		} else {
			MerchantListActivity.getFooterListView(this.activity).setVisibility(View.GONE);
			MerchantListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
		}
	}
}
