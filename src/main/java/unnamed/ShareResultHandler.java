package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.JobDetailActivityNewFrist_V1;
import dy.util.MentionUtil;

/**
 * Answer to the chat check: opens the chat with the company, with the greeting on success (1) or
 * the server's note when chatting is limited (2).
 */
public final class ShareResultHandler extends Handler {
	final JobDetailActivityNewFrist_V1 activity;

	public ShareResultHandler(JobDetailActivityNewFrist_V1 activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		CheckChatResp resp = (CheckChatResp) message.obj;
		if (resp.success == 1 || resp.success == 2) {
			Intent intent = new Intent(activity, ChatActivity.class);
			intent.putExtra("userId", "dz" + JobDetailActivityNewFrist_V1.getJobDetail(activity).list.company_id);
			intent.putExtra("nickName", JobDetailActivityNewFrist_V1.getJobDetail(activity).list.true_name);
			intent.putExtra("exitra_job_info", JobDetailActivityNewFrist_V1.getJobDetail(activity).list);
			if (resp.success == 1) {
				intent.putExtra("extra_say_hello", resp.list.hello_msg);
			} else {
				intent.putExtra("error", resp.error);
			}
			activity.startActivity(intent);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
