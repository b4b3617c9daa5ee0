/*
 * Processes the merchant list reply on the main thread. It saves the reply, empties the held items
 * and clears the flag when the loading flag is set, and stops the swipe spinner. It then renders a
 * successful reply or shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListResp;
import dy.job.MoreMechantListActtivity;

/**
 * 加载更多页面加载商家列表的返回事件处理
 */
public final class MoreMerchantListHandler  extends Handler {

	final MoreMechantListActtivity activity;
	public MoreMerchantListHandler(MoreMechantListActtivity activity) {

		this.activity=activity;
	}


	@Override
	public final void handleMessage(Message msg) {
		MoreMechantListActtivity.setResp(activity, (JobListResp)msg.obj);

		if(MoreMechantListActtivity.isLoading(activity)){

			if(MoreMechantListActtivity.getItems(activity)!=null){

				MoreMechantListActtivity.getItems(activity).clear();

			}

			MoreMechantListActtivity.setLoading(activity, false);
		}


		// The refresh layout may be null, so it is checked before the spinner stops; the stop runs
		// whether or not the reply succeeded.
		if(MoreMechantListActtivity.getRefreshLayout(activity)!=null){

			MoreMechantListActtivity.getRefreshLayout(activity).setRefreshing(false);

		}

		if(MoreMechantListActtivity.getResp(activity).success==1){

			MoreMechantListActtivity.renderList(activity, MoreMechantListActtivity.getResp(activity));


		}else{

			MoreMechantListActtivity.getListView(activity).setVisibility(View.GONE);
			MoreMechantListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}

	}
}
