/*
 * Calls finish on the resume preview activity when clicked, the same action
 * ResumePreviewBackListener performs.
 */
package unnamed;

import android.view.View;

import dy.dz.DzJobPerviewResumeActivity;

public final class ResumePreviewCloseListener implements
		android.view.View.OnClickListener {

	final DzJobPerviewResumeActivity activity;

	public ResumePreviewCloseListener(
			DzJobPerviewResumeActivity dzJobPerviewResumeActivity) {
		activity = dzJobPerviewResumeActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
