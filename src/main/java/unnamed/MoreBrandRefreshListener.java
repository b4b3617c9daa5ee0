/*
 * Pull-to-refresh for the brand merchant list. It writes the saved current latitude and longitude
 * into the activity's request map, then starts a refresh only when none is running.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import dy.job.MoreBrandMechantListActtivity;
import dy.util.SharedPreferenceUtil;

public final class MoreBrandRefreshListener  implements OnRefreshListener{
	final MoreBrandMechantListActtivity activity;
	public MoreBrandRefreshListener(MoreBrandMechantListActtivity activity) {
		
		this.activity=activity;
		
	}

	@Override
	public final void onRefresh() {
		
		activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(activity, "curLat"));
		activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(activity, "curLng"));
		
			
			// The loading flag stops refreshes from overlapping; MoreBrandListHandler clears it
			// when the reply arrives.
			if(!MoreBrandMechantListActtivity.isLoading(activity)){

				MoreBrandMechantListActtivity.setLoading(activity, true);

				
				MoreBrandMechantListActtivity.refresh(activity);
			}
		
		
		
	}

}
