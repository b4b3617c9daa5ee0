/*
 * On click, finishes the PinActivity it holds, closing the fair list screen.
 */
package unnamed;

import android.view.View;

import dy.job.PinActivity;

public final class PinBackClickListener implements View.OnClickListener {
	final PinActivity activity;

	public PinBackClickListener(PinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
