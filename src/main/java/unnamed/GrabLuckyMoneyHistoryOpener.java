/*
 * Click listener that starts the history activity with no extras. It does not finish the
 * lucky-money activity, which stays beneath the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.GrabLuckyMoneyActivity;
import dy.job.GrabLuckyMoneyHistoryActivity;

public final class GrabLuckyMoneyHistoryOpener implements View.OnClickListener {
	final GrabLuckyMoneyActivity activity;
	
	public GrabLuckyMoneyHistoryOpener(final GrabLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, GrabLuckyMoneyHistoryActivity.class);
		activity.startActivity(intent);
	}
}
