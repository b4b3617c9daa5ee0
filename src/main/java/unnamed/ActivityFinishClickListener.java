/*
 * Closes the recently viewed job list screen when the view this listener is attached to is
 * clicked, by finishing the activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

public final class ActivityFinishClickListener implements View.OnClickListener {

	final RecentlyViewListActtivity activity;
	public ActivityFinishClickListener(RecentlyViewListActtivity acttivity){
		this.activity = acttivity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
