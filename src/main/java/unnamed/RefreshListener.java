/*
 * On swipe-to-refresh, copies the stored current latitude and longitude into the activity's
 * request map and marks the load as silent. It then resets the filters unless a reset is already
 * pending.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.MerchantListActivity;
import dy.util.SharedPreferenceUtil;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MerchantListActivity activity;

    public RefreshListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onRefresh() {
        this.activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(this.activity, "curLat"));
        this.activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(this.activity, "curLng"));
        MerchantListActivity.setSilentLoad(this.activity, true);
        // With a reset pending, the refresh only updates the map and the silent flag.
        if (!MerchantListActivity.isResetPending(this.activity)) {
            MerchantListActivity.resetFiltersStatic(this.activity);
        }
    }
}
