/*
 * On swipe-to-refresh, it puts the current location into the activity's shared request map and
 * turns on the activity's no-progress mode. It then reapplies the filters unless the filter-reset
 * flag is set.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.JobListActivity;

public final class JobListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final JobListActivity activity;

	public JobListRefreshListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		this.activity.map.put("user_lat", JobListActivity.getLatitude(this.activity));
		this.activity.map.put("user_lng", JobListActivity.getLongitude(this.activity));

		JobListActivity.setNoProgressMode(this.activity, true);
		if (!JobListActivity.isFilterReset(this.activity)) {
			JobListActivity.applyFilters(this.activity);
		}
	}
}
