/*
 * Handles the recommended-person list reply. With code 1 and a non-empty list, it shows the list,
 * hides the empty layout and hands the reply to onPersonsLoaded. A failed code, or an empty or
 * null list, shows the empty layout instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.RecommendPersonResp;
import dy.dz.DzRecommendActivity;

public final class DzRecommendListHandler extends Handler {

	final DzRecommendActivity activity;

	public DzRecommendListHandler(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		RecommendPersonResp resp = (RecommendPersonResp)msg.obj;
		// Success here is read from the code field, not from the success field that the other
		// replies use.
		if (resp.code == 1) {
			if (resp.data.list != null && resp.data.list.size() > 0) {
				DzRecommendActivity.getListView(activity).setVisibility(View.VISIBLE);
				DzRecommendActivity.getEmptyLayout(activity).setVisibility(View.GONE);
				DzRecommendActivity.onPersonsLoaded(activity, resp);
			}
			else {
				DzRecommendActivity.getListView(activity).setVisibility(View.GONE);
				DzRecommendActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		}
		else {
			DzRecommendActivity.getListView(activity).setVisibility(View.GONE);
			DzRecommendActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
