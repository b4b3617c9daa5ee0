/*
 * Dismisses the activity's map-type dialog on click without calling its cancel listener, unlike
 * CancelDialogClickListener5.
 */
package unnamed;

import android.view.View;

import dy.job.GuideRoadActivity;

public final class DismissDialogClickListener8 implements View.OnClickListener {
	final GuideRoadActivity activity;

	public DismissDialogClickListener8(GuideRoadActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View v) {
		GuideRoadActivity.getMapTypeDialog(activity).dismiss();
	}
}
