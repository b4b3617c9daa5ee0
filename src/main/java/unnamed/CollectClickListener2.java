/*
 * Toggles whether the shown job is saved (collected) on the server. A logged-out user is sent to
 * the code-login screen. Otherwise, once the detail and its list are loaded, the job and merchant
 * ids go into the activity's shared request map. The map is posted to a remove or an add endpoint,
 * chosen by is_collect, and the activity's collect handler receives the BaseBean reply.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class CollectClickListener2 implements View.OnClickListener {

	final JobDetailActivityNewSecond activity;
	
	public CollectClickListener2(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			// If the detail or its list is still null, nothing happens, so taps made before the
			// detail has loaded are ignored.
			if ((JobDetailActivityNewSecond.getDetail(activity) != null) && (JobDetailActivityNewSecond.getDetail(activity).list != null)) {
				// A success value of 3 marks the posting as taken down, so a toast is shown and no
				// request is sent.
				if (JobDetailActivityNewSecond.getDetail(activity).success == 3) {
					MentionUtil.showToast(activity, "该招聘已下架");
					return;
				}
				// activity.map is shared with other requests, so these put calls overwrite any
				// earlier values under the same keys.
				activity.map.put("link_id", JobDetailActivityNewSecond.getJobId(activity));
				activity.map.put("merchant_id", JobDetailActivityNewSecond.getMerchantId(activity));
				// is_collect above zero means the job is already saved, so the stored collect id
				// is added and the remove endpoint is used; for example, 1 removes and 0 adds.
				if (JobDetailActivityNewSecond.getDetail(activity).list.is_collect > 0) {
					activity.map.put("id", JobDetailActivityNewSecond.getCollectId(activity));
					CommonController.getInstance()
							.post("http://api.recruit.example/User/delCollect", activity.map, activity,
									JobDetailActivityNewSecond.getCollectHandler(activity), BaseBean.class);
					return;
				}
				CommonController.getInstance().post("http://api.recruit.example/User/addJobCollect", activity.map, activity,
						JobDetailActivityNewSecond.getCollectHandler(activity), BaseBean.class);
				return;
			}
		} else {
			activity.openActivity(DzCheckCodeLoginActivity.class);
		}
	}
}
