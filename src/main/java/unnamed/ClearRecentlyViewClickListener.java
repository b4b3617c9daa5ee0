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
		activity.mCache.remove("jobListItems");
		RecentlyViewListActtivity.a(activity).clear();
		RecentlyViewListActtivity.b(activity).notifyDataSetChanged();
		RecentlyViewListActtivity.c(activity).setVisibility(View.GONE);
		RecentlyViewListActtivity.d(activity).setVisibility(View.VISIBLE);
		((RecentlyViewListActtivity)activity).myDialog.dismiss();
	}
}
