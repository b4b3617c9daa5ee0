/*
 * Handles the loaded favorites response. It stores the list in the activity and hides the loading
 * view. A non-empty list is then passed on for display; otherwise the list view is swapped for the
 * empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumePreviewList;
import dy.dz.FavoriteListActtivity;

public final class FavoriteListHandler extends Handler {

	final FavoriteListActtivity activity;

	public FavoriteListHandler(FavoriteListActtivity acttivity) {
		activity = acttivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// msg.obj must be a ResumePreviewList, or the cast throws. Storing it first lets the
		// checks below and onListLoaded read it back from the activity.
		FavoriteListActtivity.setPreviewList(activity, (ResumePreviewList) msg.obj);
		FavoriteListActtivity.hideLoading(activity);
		if(FavoriteListActtivity.getPreviewList(activity).success == 1){
			if(FavoriteListActtivity.getPreviewList(activity).list !=null && FavoriteListActtivity.getPreviewList(activity).list.size()>0){
				FavoriteListActtivity.setSavedSize(activity, FavoriteListActtivity.getPreviewList(activity).list.size());
				FavoriteListActtivity.onListLoaded(activity, FavoriteListActtivity.getPreviewList(activity));
			}else{
				// An empty or null list gets the same empty layout as a failed request.
				FavoriteListActtivity.getListView(activity).setVisibility(View.GONE);
				FavoriteListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		}else{
			FavoriteListActtivity.getListView(activity).setVisibility(View.GONE);
			FavoriteListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}

}
