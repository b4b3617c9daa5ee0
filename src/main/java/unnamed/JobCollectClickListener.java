/*
 * Toggles whether the job is collected. Users who are not logged in go to
 * DzCheckCodeLoginActivity. Otherwise, once the detail is loaded, it posts a delete request or an
 * add request using the activity's shared map, and the BaseBean reply goes to the recommend
 * handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class JobCollectClickListener implements
		android.view.View.OnClickListener {
	final JobDetailActivityNewFrist activity;

	public JobCollectClickListener(JobDetailActivityNewFrist jobDetailActivityNewFrist2) {
		super();
		activity = jobDetailActivityNewFrist2;
	}

	@Override
	public void onClick(View v) {
		if (!SharedPreferenceUtil.isLogin(activity)) {
			activity.openActivity(DzCheckCodeLoginActivity.class);
		} else {
			if (JobDetailActivityNewFrist.getDetail(activity) != null
					&& JobDetailActivityNewFrist.getDetail(activity).list != null) {
				// Success code 3 on the detail marks a posting that has been taken down, so a
				// toast is shown and nothing is sent.
				if (JobDetailActivityNewFrist.getDetail(activity).success == 3) {
					MentionUtil.showToast(activity,
							"该招聘已下架");
					return;
				} else {
					// activity.map is shared with other requests, so keys from earlier calls stay
					// in it and go out with this one. For example, "id" from a delete, or "job_id"
					// from a refresh.
					activity.map.put("link_id", JobDetailActivityNewFrist.getJobId(activity));
					activity.map.put("merchant_id",
							JobDetailActivityNewFrist.getMerchantId(activity));
					// An is_collect above 0 means the job is already collected, so the click
					// removes it by collect id; 0 or below adds it.
					if (JobDetailActivityNewFrist.getDetail(activity).list.is_collect > 0) {
						activity.map.put("id",
								JobDetailActivityNewFrist.getCollectId(activity));
						CommonController.getInstance().post(
								"http://api.jobsite.example/User/delCollect",
								activity.map,
								activity,
								JobDetailActivityNewFrist.getRecommendHandler(activity),
								BaseBean.class);
					} else {
						CommonController.getInstance().post(
								"http://api.jobsite.example/User/addJobCollect",
								activity.map,
								activity,
								JobDetailActivityNewFrist.getRecommendHandler(activity),
								BaseBean.class);
					}
				}
			}
		}
	}
}
