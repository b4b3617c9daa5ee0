/*
 * Stores a job-detail reply as the activity's cache. When the reply succeeds and the main detail
 * is present, it sends one chat-check request from the logged-in user to the job's company, parsed
 * as CheckChatResp and delivered to the activity's share handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.JobDetailActivityNewFrist;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class JobChatCheckHandler extends Handler {
	final JobDetailActivityNewFrist activity;

	public JobChatCheckHandler(JobDetailActivityNewFrist jobDetailActivityNewFrist2) {
		super();
		activity = jobDetailActivityNewFrist2;
	}

	@Override
	public void handleMessage(Message msg) {
		JobDetailActivityNewFrist.setDetailCache(activity, (JobDetailResp) msg.obj);
		if (JobDetailActivityNewFrist.getDetailCache(activity).success == 1) {
			if (JobDetailActivityNewFrist.getDetail(activity) != null) {
				if (!JobDetailActivityNewFrist.isDetailLoaded(activity)) {
					// The sender is "dy" plus the saved userId and the receiver is "dz" plus the
					// company id, so user 12 and company 57 give "dy12" and "dz57". The job id is
					// sent too.
					LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
					params.put("from_user_id",
							"dy" + SharedPreferenceUtil.getInfoString(activity,
									"userId"));
					params.put("to_user_id",
							"dz" + JobDetailActivityNewFrist.getDetail(activity).list.company_id);
					params.put("job_id", JobDetailActivityNewFrist.getJobId(activity));
					CommonController.getInstance().post(
							"http://api.jobsite.example/FastRecruit/checkEasemobMsgByUSER", params, activity,
							JobDetailActivityNewFrist.getShareHandler(activity), CheckChatResp.class);
				}
				// The flag is set on every qualifying reply, even when the request was skipped, so
				// only the first such reply posts the check.
				JobDetailActivityNewFrist.markDetailLoaded(activity);
			}
		}
	}
}
