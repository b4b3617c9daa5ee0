/*
 * Click listener that closes the job detail screen by finishing JobDetailActivityNewFrist.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewFrist;

public final class JobDetailFinishClickListener implements
		android.view.View.OnClickListener {

	final JobDetailActivityNewFrist activity;

	public JobDetailFinishClickListener(JobDetailActivityNewFrist jobDetailActivityNewFrist2) {
		super();
		activity = jobDetailActivityNewFrist2;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
