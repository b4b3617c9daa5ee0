/*
 * Closes PinJobListActivity by calling finish when its back control is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.PinJobListActivity;

public final class PinJobListBackListener implements View.OnClickListener {
	final PinJobListActivity activity;

	public PinJobListBackListener(PinJobListActivity pinJobListActivity) {
		activity = pinJobListActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
