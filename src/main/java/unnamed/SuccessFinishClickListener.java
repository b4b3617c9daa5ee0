/*
 * Click listener that finishes the success activity it holds; the clicked view is ignored and
 * nothing is saved or sent.
 */
package unnamed;

import android.view.View;

import dy.job.GrabLuckyMoneySuccessActivity;

public final class SuccessFinishClickListener implements View.OnClickListener {
	final GrabLuckyMoneySuccessActivity activity;

	public SuccessFinishClickListener(final GrabLuckyMoneySuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
