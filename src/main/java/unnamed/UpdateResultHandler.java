package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewSecond_v2;
import dy.util.MentionUtil;

/**
 * Reply to the application for this job: on success the detail is loaded again, so the screen
 * shows the applied state.
 */
public final class UpdateResultHandler extends Handler {
	final JobDetailActivityNewSecond_v2 activity;

	public UpdateResultHandler(JobDetailActivityNewSecond_v2 activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		BaseBean result = (BaseBean) message.obj;
		if (result.success == 1) {
			MentionUtil.showToast(activity, "申请成功");
			JobDetailActivityNewSecond_v2.reloadJobInfo(activity);
		} else {
			MentionUtil.showToast(activity, result.error);
		}
	}
}
