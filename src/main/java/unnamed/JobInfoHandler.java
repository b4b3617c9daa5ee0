package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JobDetailResp;
import dy.job.JobDetailActivityNewFrist_V1;
import dy.job.JobDetailActivityNewSecond_v2;
import dy.util.MentionUtil;

/**
 * Reply to the job detail request of the older job detail screens: the detail is stored on the
 * screen and, on success, its views are filled; otherwise the server's error is shown.
 */
public final class JobInfoHandler extends Handler {
	JobDetailActivityNewFrist_V1 firstActivity;
	JobDetailActivityNewSecond_v2 secondActivity;

	public JobInfoHandler(JobDetailActivityNewFrist_V1 activity) {
		this.firstActivity = activity;
	}

	public JobInfoHandler(JobDetailActivityNewSecond_v2 activity) {
		this.secondActivity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		JobDetailResp resp = (JobDetailResp) message.obj;
		if (firstActivity != null) {
			JobDetailActivityNewFrist_V1.setJobDetail(firstActivity, resp);
			if (resp != null && resp.success == 1 && resp.list != null) {
				firstActivity.initJobData();
			} else {
				MentionUtil.showToast(firstActivity, resp == null ? "网络异常，请稍后重试" : resp.error);
			}
			return;
		}
		JobDetailActivityNewSecond_v2.setJobDetail(secondActivity, resp);
		if (resp != null && resp.success == 1 && resp.list != null) {
			secondActivity.initJobData();
		} else {
			MentionUtil.showToast(secondActivity, resp == null ? "网络异常，请稍后重试" : resp.error);
		}
	}
}
