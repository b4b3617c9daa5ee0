/*
 * Handles the job list reply for the brand merchant screen. It stores the reply, clears the held
 * items after a pull-to-refresh and stops the refresh spinner. It then passes a successful reply
 * to onJobsLoaded or shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListResp;
import dy.job.MoreBrandMechantListActtivity;

public final class MoreBrandListHandler  extends Handler {
	final MoreBrandMechantListActtivity activity;
	public MoreBrandListHandler(MoreBrandMechantListActtivity activity) {
	
		this.activity=activity;
	}
	@Override
	public final void handleMessage(Message msg) {
	
	MoreBrandMechantListActtivity.setLastResp(activity, (JobListResp)msg.obj);
	
	// MoreBrandRefreshListener sets this flag before calling refresh, so after a refresh the old
	// items are cleared, and resetting the flag lets the next pull start.
	if(MoreBrandMechantListActtivity.isLoading(activity)){
		
		if(MoreBrandMechantListActtivity.getJobItems(activity)!=null){
			
			MoreBrandMechantListActtivity.getJobItems(activity).clear();
			
		}
		
		MoreBrandMechantListActtivity.setLoading(activity, false);
	}
	
	// Make sure to call swipeLayout.setRefreshing(false) once the refresh is complete
	if(MoreBrandMechantListActtivity.getRefreshLayout(activity)!=null){
		
		MoreBrandMechantListActtivity.getRefreshLayout(activity).setRefreshing(false);
		
	}

	if(MoreBrandMechantListActtivity.getLastResp(activity).success==1){
		MoreBrandMechantListActtivity.onJobsLoaded(activity, MoreBrandMechantListActtivity.getLastResp(activity));
	
	}else{
		
		MoreBrandMechantListActtivity.getListView(activity).setVisibility(View.GONE);
		MoreBrandMechantListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
	}

	}


}
