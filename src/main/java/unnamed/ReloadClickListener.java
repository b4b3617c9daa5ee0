/*
 * Load-more click handler that starts findRedPack only while hasMore is set. It clears the flag
 * first, so further taps do nothing until other code sets it again.
 */
package unnamed;

import android.view.View;

import dy.job.GetLuckyMoneyActivity;

public final class ReloadClickListener implements View.OnClickListener {
	public ReloadClickListener(GetLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	final GetLuckyMoneyActivity activity;

	@Override
	public void onClick(View v) {
		if (GetLuckyMoneyActivity.hasMore(activity)) {
			GetLuckyMoneyActivity.setHasMore(activity, false);
			GetLuckyMoneyActivity.setLoading(activity, true);
			GetLuckyMoneyActivity.findRedPack(activity);
		}

	}
}
