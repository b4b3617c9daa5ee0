/*
 * Swipe-to-refresh handler that marks the activity as loading, sets its fetch type to "1" and
 * starts findRedPack.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.GetLuckyMoneyActivity;

public final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public PullRefreshListener(GetLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	final GetLuckyMoneyActivity activity;

	@Override
	public void onRefresh() {
		GetLuckyMoneyActivity.setLoading(activity, true);
		GetLuckyMoneyActivity.setFetchType(activity, "1");
		GetLuckyMoneyActivity.findRedPack(activity);
	}
}
