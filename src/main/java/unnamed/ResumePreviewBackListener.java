/*
 * Finishes the resume preview activity when its view is clicked; Android then shows the activity
 * below it in the back stack.
 */
package unnamed;

import android.view.View;

import dy.dz.DzJobPerviewResumeActivity;

public final class ResumePreviewBackListener implements
		android.view.View.OnClickListener {

	final DzJobPerviewResumeActivity activity; 

	public ResumePreviewBackListener(
			DzJobPerviewResumeActivity dzJobPerviewResumeActivity) {
		activity = dzJobPerviewResumeActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
