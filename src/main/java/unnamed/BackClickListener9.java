/*
 * Closes the job list screen whenever the view it is attached to is clicked, by finishing the
 * JobListActivity it holds.
 */
package unnamed;

import android.view.View;

import dy.job.JobListActivity;

public final class BackClickListener9 implements View.OnClickListener {
	final JobListActivity activity;

	public BackClickListener9(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
