/*
 * Receives the nearby list response as a message and stores it on the activity. It then stops the
 * refresh spinner and either renders the items or, when success is not 1, replaces the list with
 * the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListResp;
import dy.job.MoreNearMechantListActtivity;

public final class MoreNearMerchantResultHandler extends Handler {
	final MoreNearMechantListActtivity activity;

	public MoreNearMerchantResultHandler(MoreNearMechantListActtivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		MoreNearMechantListActtivity.setResp(activity, (JobListResp) msg.obj);

		// A set loading flag means this response came from a refresh, so the existing items are
		// cleared before rendering, and the flag is reset for the next pull.
		if (MoreNearMechantListActtivity.isLoading(activity)) {
			if (MoreNearMechantListActtivity.getItems(activity) != null) {
				MoreNearMechantListActtivity.getItems(activity).clear();
			}
			MoreNearMechantListActtivity.setLoading(activity, false);
		}

		if (MoreNearMechantListActtivity.getRefreshLayout(activity) != null) {
			MoreNearMechantListActtivity.getRefreshLayout(activity).setRefreshing(false);
		}

		// msg.obj must be non-null, because success is read here without a check.
		if (MoreNearMechantListActtivity.getResp(activity).success == 1) {
			MoreNearMechantListActtivity.renderList(activity, MoreNearMechantListActtivity.getResp(activity));
		} else {
			MoreNearMechantListActtivity.getListView(activity).setVisibility(View.GONE);
			MoreNearMechantListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
