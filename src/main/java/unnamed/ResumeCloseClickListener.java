/*
 * Click listener that closes the resume preview screen by calling finish on its activity.
 */
package unnamed;

import android.view.View;

import dy.job.JobPerviewResumeActivity;

public final class ResumeCloseClickListener 
	implements View.OnClickListener {

	final JobPerviewResumeActivity activity;

	public ResumeCloseClickListener(
			final JobPerviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
