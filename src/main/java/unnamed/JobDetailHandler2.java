/*
 * Stores a job detail reply. After a successful reply for a selected job, it asks the server
 * whether a chat may start with that job's company. The check is sent only while the activity's
 * reload-pending flag is clear, and the flag is marked after every successful reply, so repeat
 * replies send no further checks.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class JobDetailHandler2 extends Handler {
	final JobListActivity activity;

	public JobDetailHandler2(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		JobListActivity.setJobDetail(activity, (JobDetailResp) msg.obj);

		if ((JobListActivity.getJobDetail(activity).success == 1)
				&& (JobListActivity.getSelectedJob(activity) != null)) {
			if (!JobListActivity.isReloadPending(activity)) {
				LinkedHashMap map = new LinkedHashMap();
				// The sender and recipient ids carry different fixed prefixes: the stored user id
				// is used for the user, and the selected job's company id for the recipient.
				map.put("from_user_id", "dy"
						+ SharedPreferenceUtil.getInfoString(
								activity, "userId"));
				map.put("to_user_id",
						"dz"
								+ JobListActivity.getSelectedJob(activity).company_id);
				map.put("job_id", JobListActivity.getSelectedJob(activity).job_id);
				// The check reply goes to the activity's filter handler rather than to this
				// handler.
				CommonController
						.getInstance()
						.post("http://api.jobapp.example/FastRecruit/checkEasemobMsgByUSER",
								map, activity,
								JobListActivity.getFilterHandler(activity),
								CheckChatResp.class);
			}
			JobListActivity.markReloadPending(activity);
		}
	}
}
