package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewFrist_V1;

/**
 * The close icon leaves the job detail.
 */
public final class CloseListener implements View.OnClickListener {

	final JobDetailActivityNewFrist_V1 activity;

	public CloseListener(JobDetailActivityNewFrist_V1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
