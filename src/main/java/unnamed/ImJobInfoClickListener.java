/*
 * Requests the job info used for instant messaging. It puts the job and merchant ids into the
 * activity's shared request map and posts it. The reply, parsed as JobDetailResp, goes to the
 * activity's near-job handler rather than to this listener.
 */
package unnamed;

import android.view.View;

import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.JobDetailActivityNewSecond;

public final class ImJobInfoClickListener implements View.OnClickListener {

	final JobDetailActivityNewSecond activity;
	
	public ImJobInfoClickListener(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.map.put("job_id", JobDetailActivityNewSecond.getJobId(activity));
		activity.map.put("merchant_id", JobDetailActivityNewSecond.getMerchantId(activity));
		CommonController.getInstance().post("http://api.recruit.example/UserV3/getJobInfoForIM", activity.map, activity,
				JobDetailActivityNewSecond.getNearJobHandler(activity), JobDetailResp.class);
	}
}
