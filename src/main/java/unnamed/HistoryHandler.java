/*
 * Applies a history response on this Handler's thread. It stores the response on the activity
 * first. When the call succeeded with a non-empty list, it applies the data, shows the list and
 * hides the empty layout. In every other case it shows the empty layout and hides the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.HistoryResp;
import dy.job.HistoryActivity;

public final class HistoryHandler extends Handler {
	final HistoryActivity activity;

	public HistoryHandler(HistoryActivity param) {
		activity = param;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Storing the response first lets applyHistoryResponse and the checks below read it from
		// the activity.
		HistoryActivity.setResponse(activity, (HistoryResp)msg.obj);

		if (HistoryActivity.getResponse(activity).success == 1) {
			if (HistoryActivity.getResponse(activity).list != null
					&& HistoryActivity.getResponse(activity).list.size() > 0) {
				HistoryActivity.applyHistoryResponse(activity);
				HistoryActivity.getHistoryListView(activity).setVisibility(View.VISIBLE);
				HistoryActivity.getEmptyLayout(activity).setVisibility(View.GONE);
			} else { // 空数据页面
				HistoryActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
				HistoryActivity.getHistoryListView(activity).setVisibility(View.GONE);
			}
		} else {
			// A failed call looks the same as an empty result: the empty layout is shown and no
			// error text appears.
			HistoryActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			HistoryActivity.getHistoryListView(activity).setVisibility(View.GONE);
		}
	}
}
