package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.JobDetailActivityNewSecond_v2;
import dy.util.SharedPreferenceUtil;

/**
 * The apply button sends the seeker's resume for this job; the reply goes to UpdateResultHandler.
 * Logged out, the check-code login opens.
 */
public final class ApplyClickListener implements View.OnClickListener {

	final JobDetailActivityNewSecond_v2 activity;

	public ApplyClickListener(JobDetailActivityNewSecond_v2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (!SharedPreferenceUtil.isLogin(activity)) {
			activity.openActivity(DzCheckCodeLoginActivity.class);
			return;
		}
		activity.map.put("job_id", JobDetailActivityNewSecond_v2.getJobId(activity));
		activity.map.put("merchant_id", JobDetailActivityNewSecond_v2.getMerchantId(activity));
		CommonController.getInstance().post("http://api.recruit.example/User/applyResumeV2", activity.map, activity,
				JobDetailActivityNewSecond_v2.getUpdateHandler(activity), BaseBean.class);
	}
}
