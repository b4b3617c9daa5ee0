/*
 * Clears the whole recently viewed job list after the user confirms the clear dialog.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

public final class ClearRecentlyViewClickListener implements View.OnClickListener {
	
	final RecentlyViewListActtivity activity;
	public ClearRecentlyViewClickListener(RecentlyViewListActtivity acttivity){
		activity =acttivity;
	}
	
	@Override
	public void onClick(View v) {
		// Drops the cached list under jobListItems, the same key RecentlyViewRemoveClickListener
		// writes the list to.
		activity.mCache.remove("jobListItems");
		// Clears the in-memory list and notifies the adapter so it matches the cache, then swaps
		// the list for the empty layout.
		RecentlyViewListActtivity.getItems(activity).clear();
		RecentlyViewListActtivity.getAdapter(activity).notifyDataSetChanged();
		RecentlyViewListActtivity.getListView(activity).setVisibility(View.GONE);
		RecentlyViewListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		activity.myDialog.dismiss();
	}
}
