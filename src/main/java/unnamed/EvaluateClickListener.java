/*
 * Opens the evaluation screen for the current job when the user is logged in, passing the job id
 * and the company and job titles from the loaded detail. Otherwise it opens the code-login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.job.EvaluateActivity;
import dy.job.JobDetailActivityNewSecond;
import dy.util.SharedPreferenceUtil;

public final class EvaluateClickListener implements View.OnClickListener {

	final JobDetailActivityNewSecond activity;
	
	public EvaluateClickListener(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			// Any exception while reading the detail, such as a null detail or list before loading
			// finishes, is printed, and the click is dropped without opening either screen.
			try {
				Intent evaluateIntent = new Intent(activity, EvaluateActivity.class);
				evaluateIntent.putExtra("jobId", JobDetailActivityNewSecond.getJobId(activity));
				evaluateIntent.putExtra("company_title", JobDetailActivityNewSecond.getDetail(activity).list.company_title);
				evaluateIntent.putExtra("job_title", JobDetailActivityNewSecond.getDetail(activity).list.job_title);
				activity.startActivity(evaluateIntent);
				return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		Intent loginIntent = new Intent(activity, DzCheckCodeLoginActivity.class);
		activity.startActivity(loginIntent);
	}
}
