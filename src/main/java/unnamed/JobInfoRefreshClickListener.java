/*
 * Reloads the job detail by posting the job id and merchant id. The reply is parsed as
 * JobDetailResp and handed to the activity's collect handler.
 */
package unnamed;

import android.view.View;

import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.JobDetailActivityNewFrist;

public final class JobInfoRefreshClickListener implements
		android.view.View.OnClickListener {
	final JobDetailActivityNewFrist activity;

	public JobInfoRefreshClickListener(JobDetailActivityNewFrist jobDetailActivityNewFrist2) {
		super();
		activity = jobDetailActivityNewFrist2;
	}

	@Override
	public void onClick(View v) {
		// Both values go into the shared activity.map. They overwrite earlier values under these
		// keys, and other keys already in the map are sent as well.
		activity.map.put("job_id", JobDetailActivityNewFrist.getJobId(activity));
		activity.map.put("merchant_id", JobDetailActivityNewFrist.getMerchantId(activity));
		CommonController.getInstance().post(
				"http://api.jobsite.example/UserV3/getJobInfoForIM",
				activity.map,
				activity,
				JobDetailActivityNewFrist.getCollectHandler(activity),
				JobDetailResp.class);
	}
}
