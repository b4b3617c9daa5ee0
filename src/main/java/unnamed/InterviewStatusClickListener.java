/*
 * Opens the interview status screen for the interview id stored in the loaded job detail; the
 * detail and its list must be non-null when this is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InterviewStatusActivity;
import dy.job.JobDetailActivityNewFrist;

public final class InterviewStatusClickListener implements View.OnClickListener {

	final JobDetailActivityNewFrist activity;
	
	public InterviewStatusClickListener(JobDetailActivityNewFrist activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, InterviewStatusActivity.class);
		intent.putExtra("interview_id", JobDetailActivityNewFrist.getDetail(activity).list.interview_id);
		activity.startActivity(intent);
	}
}
