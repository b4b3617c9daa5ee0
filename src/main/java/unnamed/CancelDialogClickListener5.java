/*
 * Cancels the activity's map-type dialog on click, which also fires any cancel listener set on
 * that dialog.
 */
package unnamed;

import android.view.View;

import dy.job.GuideRoadActivity;

public final class CancelDialogClickListener5 implements View.OnClickListener {
	final GuideRoadActivity activity;

	public CancelDialogClickListener5(GuideRoadActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View v) {
		GuideRoadActivity.getMapTypeDialog(activity).cancel();
	}
}
