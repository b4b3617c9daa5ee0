/*
 * Click handler that passes its activity to GetLuckyMoneyActivity.goBack each time the view is
 * tapped.
 */
package unnamed;

import android.view.View;

import dy.job.GetLuckyMoneyActivity;

public final class ActionClickListener2 implements View.OnClickListener {
	public ActionClickListener2(GetLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	final GetLuckyMoneyActivity activity;

	@Override
	public void onClick(View v) {
		GetLuckyMoneyActivity.goBack(activity);
	}
}
