/*
 * Pull-to-refresh handler for the merchant job list: it copies the latest stored latitude and
 * longitude into the activity's request map, then starts a reload unless one is already running.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import dy.job.MoreMechantListActtivity;
import dy.util.SharedPreferenceUtil;

public final class MoreMechantListRefreshListener implements OnRefreshListener {
	final MoreMechantListActtivity activity;

	public MoreMechantListRefreshListener(MoreMechantListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(activity, "curLat"));
		activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(activity, "curLng"));

		// The loading flag is set before refresh, so repeated pulls during a request are ignored;
		// the coordinates are updated either way.
		if (!MoreMechantListActtivity.isLoading(activity)) {
			MoreMechantListActtivity.setLoading(activity, true);
			MoreMechantListActtivity.refresh(activity);
		}
	}
}
