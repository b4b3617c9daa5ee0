/*
 * Pull-to-refresh handler for the nearby merchant list. On every pull it refreshes the stored
 * coordinates in the activity's request map, then starts a reload only when none is in progress.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import dy.job.MoreNearMechantListActtivity;
import dy.util.SharedPreferenceUtil;

public final class MoreNearMerchantRefreshListener implements OnRefreshListener {
	final MoreNearMechantListActtivity activity;

	public MoreNearMerchantRefreshListener(MoreNearMechantListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(activity, "curLat"));
		activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(activity, "curLng"));

		// The loading flag set here tells MoreNearMerchantResultHandler to clear the old items
		// before it renders the new response.
		if (!MoreNearMechantListActtivity.isLoading(activity)) {
			MoreNearMechantListActtivity.setLoading(activity, true);
			MoreNearMechantListActtivity.refresh(activity);
		}
	}
}
