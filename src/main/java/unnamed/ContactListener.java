package unnamed;

import android.view.View;

import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.JobDetailActivityNewFrist_V1;
import dy.util.SharedPreferenceUtil;

/**
 * The contact person row starts a chat with that person. Logged in, it fetches the job for the chat; the reply goes to NearJobHandler, which asks
 * whether the chat may open. Logged out, it opens the check-code login.
 */
public final class ContactListener implements View.OnClickListener {

	final JobDetailActivityNewFrist_V1 activity;

	public ContactListener(JobDetailActivityNewFrist_V1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (!SharedPreferenceUtil.isLogin(activity)) {
			activity.openActivity(DzCheckCodeLoginActivity.class);
			return;
		}
		activity.map.put("job_id", JobDetailActivityNewFrist_V1.getJobId(activity));
		activity.map.put("merchant_id", JobDetailActivityNewFrist_V1.getMerchantId(activity));
		CommonController.getInstance().post("http://api.recruit.example/UserV3/getJobInfoForIM", activity.map, activity,
				JobDetailActivityNewFrist_V1.getNearJobHandler(activity), JobDetailResp.class);
	}
}
