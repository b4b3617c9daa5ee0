/*
 * Shows the clear-all dialog only when the recently viewed list exists and is not empty, so a
 * click on an empty list does nothing.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

public final class RecentlyViewClearDialogClickListener implements View.OnClickListener {

	final RecentlyViewListActtivity activity;
	public RecentlyViewClearDialogClickListener(RecentlyViewListActtivity acttivity){
		this.activity = acttivity;
	}
	@Override
	public void onClick(View v) {
		// The null check must come first, because calling size() on a null list would throw.
		if (RecentlyViewListActtivity.getItems(activity) != null && RecentlyViewListActtivity.getItems(activity).size() > 0) {
			RecentlyViewListActtivity.showClearDialog(activity);
		}
	}
}
