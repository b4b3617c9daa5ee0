package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.huanxin.ui.ChatActivity;
import dy.job.JobDetailActivityNewSecond_v2;
import dy.util.SharedPreferenceUtil;

/**
 * The talk message row opens the chat with the company's recruiter once the job detail is loaded. Logged out,
 * the check-code login opens.
 */
public final class TalkMsgClickListener implements View.OnClickListener {

	final JobDetailActivityNewSecond_v2 activity;

	public TalkMsgClickListener(JobDetailActivityNewSecond_v2 activity) {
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
		Intent intent = new Intent(activity, ChatActivity.class);
		intent.putExtra("userId", "dz" + JobDetailActivityNewSecond_v2.getJobDetail(activity).list.company_id);
		intent.putExtra("nickName", JobDetailActivityNewSecond_v2.getJobDetail(activity).list.true_name);
		intent.putExtra("exitra_job_info", JobDetailActivityNewSecond_v2.getJobDetail(activity).list);
		activity.startActivity(intent);
	}
}
