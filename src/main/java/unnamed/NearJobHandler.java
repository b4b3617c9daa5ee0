package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.JobDetailActivityNewFrist_V1;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * Reply to the job fetched for a chat: asks whether the seeker may chat with the company about
 * this job. The answer goes to ShareResultHandler.
 */
public final class NearJobHandler extends Handler {
	final JobDetailActivityNewFrist_V1 activity;

	public NearJobHandler(JobDetailActivityNewFrist_V1 activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		JobDetailResp resp = (JobDetailResp) message.obj;
		if (resp == null || resp.success != 1 || resp.list == null) {
			MentionUtil.showToast(activity, resp == null ? "网络异常，请稍后重试" : resp.error);
			return;
		}
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(activity, "userId"));
		params.put("to_user_id", "dz" + resp.list.company_id);
		params.put("job_id", JobDetailActivityNewFrist_V1.getJobId(activity));
		CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsgByUSER", params, activity,
				JobDetailActivityNewFrist_V1.getShareHandler(activity), CheckChatResp.class);
	}
}
