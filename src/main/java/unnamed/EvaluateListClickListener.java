/*
 * Opens the evaluation list for the job shown by the first-style detail activity, passing the job
 * id and the company and job titles read from its loaded detail.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EvaluateListActivity;
import dy.job.JobDetailActivityNewFrist;

public final class EvaluateListClickListener implements View.OnClickListener {

	final JobDetailActivityNewFrist activity;
	
	public EvaluateListClickListener(JobDetailActivityNewFrist activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, EvaluateListActivity.class);
		intent.putExtra("jobId", JobDetailActivityNewFrist.getJobId(activity));
		// There is no null guard here, so the detail and its list must already be loaded when this
		// is clicked.
		intent.putExtra("company_title", JobDetailActivityNewFrist.getDetail(activity).list.company_title);
		intent.putExtra("job_title", JobDetailActivityNewFrist.getDetail(activity).list.job_title);
		activity.startActivity(intent);
	}
}
