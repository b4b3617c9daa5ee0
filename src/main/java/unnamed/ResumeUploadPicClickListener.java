/*
 * Click listener that opens ResumeUploadPicActivity through the activity's openActivity helper,
 * with no check on the resume response.
 */
package unnamed;

import android.view.View;

import dy.job.JobPerviewResumeActivity;
import dy.job.ResumeUploadPicActivity;

public final class ResumeUploadPicClickListener 
	implements View.OnClickListener {

	final JobPerviewResumeActivity activity;

	public ResumeUploadPicClickListener(
			final JobPerviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(ResumeUploadPicActivity.class);
	}

}
