package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.JobDetailActivityNewSecond_v2;
import dy.util.SharedPreferenceUtil;

/**
 * The collect button adds the job to the favourites, or removes it when it is already there. The reply goes to ActionResultHandler; logged out, the check-code login opens.
 */
public final class CollectButtonClickListener implements View.OnClickListener {

	final JobDetailActivityNewSecond_v2 activity;

	public CollectButtonClickListener(JobDetailActivityNewSecond_v2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (!SharedPreferenceUtil.isLogin(activity)) {
			activity.openActivity(DzCheckCodeLoginActivity.class);
			return;
		}
		if (JobDetailActivityNewSecond_v2.getJobDetail(activity) == null || JobDetailActivityNewSecond_v2.getJobDetail(activity).list == null) {
			return;
		}
		activity.map.put("link_id", JobDetailActivityNewSecond_v2.getJobId(activity));
		activity.map.put("merchant_id", JobDetailActivityNewSecond_v2.getMerchantId(activity));
		if (JobDetailActivityNewSecond_v2.getJobDetail(activity).list.is_collect > 0) {
			activity.map.put("id", JobDetailActivityNewSecond_v2.getCollectId(activity));
			CommonController.getInstance().post("http://api.recruit.example/User/delCollect", activity.map, activity,
					JobDetailActivityNewSecond_v2.getActionHandler(activity), BaseBean.class);
			return;
		}
		CommonController.getInstance().post("http://api.recruit.example/User/addJobCollect", activity.map, activity,
				JobDetailActivityNewSecond_v2.getActionHandler(activity), BaseBean.class);
	}
}
