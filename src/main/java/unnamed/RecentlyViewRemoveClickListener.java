/*
 * Confirm action of the single-job delete dialog. It removes the job at the stored position,
 * redraws the list and writes the shortened list back to the cache under jobListItems. When
 * nothing is left, it swaps the list for the empty layout.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

import java.io.Serializable;

public final class RecentlyViewRemoveClickListener implements View.OnClickListener {

	final RecentlyViewListActtivity activity;
	final int position;
	public RecentlyViewRemoveClickListener(RecentlyViewListActtivity activity,int position){
		this.activity = activity;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		// position was captured when the dialog was built and must still be a valid index into the
		// list.
		RecentlyViewListActtivity.getItems(activity).remove(position);
		RecentlyViewListActtivity.getAdapter(activity).notifyDataSetChanged();
		// The cast requires the list object to be Serializable for the cache to store it.
		activity.mCache.put("jobListItems", (Serializable) RecentlyViewListActtivity.getItems(activity));
		// Since size() is never negative, this only matches an empty list.
		if(RecentlyViewListActtivity.getItems(activity).size()<=0){
			RecentlyViewListActtivity.getListView(activity).setVisibility(View.GONE);
			RecentlyViewListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);	
		}
		activity.myDialog.dismiss();
	}

}
