package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

import java.io.Serializable;

public final class RecentlyViewRemoveClickListener implements View.OnClickListener {

	final RecentlyViewListActtivity activity;
	final int position;
	public RecentlyViewRemoveClickListener(RecentlyViewListActtivity acttivity,int position){
		activity =acttivity;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		RecentlyViewListActtivity.a(activity).remove(position);
		RecentlyViewListActtivity.b(activity).notifyDataSetChanged();
		activity.mCache.put("jobListItems", (Serializable) RecentlyViewListActtivity.a(activity));
		if(RecentlyViewListActtivity.a(activity).size()<=0){
			RecentlyViewListActtivity.c(activity).setVisibility(View.GONE);
			RecentlyViewListActtivity.d(activity).setVisibility(View.VISIBLE);	
		}
		((RecentlyViewListActtivity)activity).myDialog.dismiss();
	}

}
