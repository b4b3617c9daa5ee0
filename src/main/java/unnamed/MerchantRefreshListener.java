/*
 * On a pull-to-refresh, copies the stored current latitude and longitude into the activity's
 * request map, then starts a reload unless one is already running.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.OtherMerchantListActivity;
import dy.util.SharedPreferenceUtil;

public final class MerchantRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OtherMerchantListActivity activity;

    public MerchantRefreshListener(OtherMerchantListActivity activity) {
        this.activity = activity;
    }

    @Override // android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The coordinates are updated even when a reload is already running, so whichever request
        // is sent next uses them.
        this.activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(this.activity, "curLat"));
        this.activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(this.activity, "curLng"));
        // The refresh flag prevents overlapping reloads. MerchantListHandler6 reads it to clear
        // the old list, then resets it.
        if (!OtherMerchantListActivity.isRefresh(this.activity)) {
            OtherMerchantListActivity.setRefresh(this.activity, true);
            OtherMerchantListActivity.reloadMerchants(this.activity);
        }
    }
}
