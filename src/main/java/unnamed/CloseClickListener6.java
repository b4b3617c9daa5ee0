/*
 * Click handler that closes the job detail screen by finishing the activity it was built with,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewSecond;

public final class CloseClickListener6 implements View.OnClickListener {

	final JobDetailActivityNewSecond activity;
	
	public CloseClickListener6(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
