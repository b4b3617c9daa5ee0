/*
 * Opens EvaluateActivity for the current job when the user is logged in, passing the job id,
 * company title and job title. Otherwise it opens DzCheckCodeLoginActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.job.EvaluateActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.util.SharedPreferenceUtil;

public final class JobEvaluateClickListener implements
		android.view.View.OnClickListener {

	final JobDetailActivityNewFrist activity;

	public JobEvaluateClickListener(JobDetailActivityNewFrist jobDetailActivityNewFrist) {
		super();
		activity = jobDetailActivityNewFrist;
	}

	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			// Any exception while building the intent, such as a detail or list that is not yet
			// loaded, is printed, and the click then does nothing.
			try {
				Intent intent = new Intent(activity, EvaluateActivity.class);
				intent.putExtra("jobId", JobDetailActivityNewFrist.getJobId(activity));
				intent.putExtra("company_title",
						JobDetailActivityNewFrist.getDetail(activity).list.company_title);
				intent.putExtra("job_title", JobDetailActivityNewFrist.getDetail(activity).list.job_title);
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
			activity.startActivity(intent);
		}
	}

}
