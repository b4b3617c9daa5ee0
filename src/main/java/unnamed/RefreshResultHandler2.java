/*
 * Handles the reply to a refresh check and always stops the swipe spinner. When the server reports
 * is_find "1", it empties the item list and, if the list has a header, removes the footer view and
 * clears the adapter. It then resets the page index and count and requests a page again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.FindLuckMoneyResp;
import dy.job.GetLuckyMoneyActivity;

public class RefreshResultHandler2 extends Handler {
	public RefreshResultHandler2(GetLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	final GetLuckyMoneyActivity activity;

	@Override
	public void handleMessage(Message msg) {
		// 获取红包列表
		FindLuckMoneyResp resp = (FindLuckMoneyResp) msg.obj;
		// This runs before the success check, so a failed reply also ends the spinner.
		GetLuckyMoneyActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
		if (resp.success == 1) {
			if (TextUtils.equals(resp.list.is_find, "1")) {
				GetLuckyMoneyActivity.getRedPackItems(activity).clear();
				if (GetLuckyMoneyActivity.getListView(activity).getHeaderViewsCount() > 0) {
					GetLuckyMoneyActivity.getListView(activity).removeHeaderView(GetLuckyMoneyActivity.getFooterView(activity));
					GetLuckyMoneyActivity.clearRedPackAdapter(activity);
				}
				GetLuckyMoneyActivity.resetPageIndex(activity);
				GetLuckyMoneyActivity.resetPageCount(activity);
				GetLuckyMoneyActivity.requestRedPackPage(activity);
			}
		}
	}
}
