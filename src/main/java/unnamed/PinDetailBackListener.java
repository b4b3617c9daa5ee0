/*
 * On click, finishes the PinDetailActivity it holds, closing the fair detail screen.
 */
package unnamed;

import android.view.View;

import dy.job.PinDetailActivity;

public final class PinDetailBackListener implements View.OnClickListener {
	final PinDetailActivity activity;

	public PinDetailBackListener(PinDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
