/*
 * Click listener that finishes the lucky-money activity it holds and ignores which view was
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.job.GrabLuckyMoneyActivity;

public final class FinishClickListener8 implements View.OnClickListener {
	final GrabLuckyMoneyActivity activity;

	public FinishClickListener8(final GrabLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
