/*
 * Turns a chat-check reply into navigation. Codes 1 and 2 open ChatActivity addressed to the job's
 * company; any other code shows the reply's error as a toast. The activity's job detail must
 * already be loaded, because both chat branches read its company id and name and the cached job
 * info.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;

public final class ChatCheckResultHandler extends Handler {
	final JobDetailActivityNewFrist activity;

	public ChatCheckResultHandler(JobDetailActivityNewFrist jobDetailActivityNewFrist2) {
		super();
		activity = jobDetailActivityNewFrist2;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a CheckChatResp, the type that the chat check in JobChatCheckHandler
		// asks the controller to parse; any other object fails this cast.
		CheckChatResp resp = (CheckChatResp) msg.obj;
		if (resp.success == 1) {
			Intent intent = new Intent(activity, ChatActivity.class);
			// The peer id is the company id with a "dz" prefix, so company 57 becomes "dz57". This
			// is the same form JobChatCheckHandler sends as to_user_id.
			intent.putExtra("userId",
					"dz" + JobDetailActivityNewFrist.getDetail(activity).list.company_id);
			intent.putExtra("nickName", JobDetailActivityNewFrist.getDetail(activity).list.true_name);
			intent.putExtra("extra_say_hello", resp.list.hello_msg);
			intent.putExtra("exitra_job_info",
					JobDetailActivityNewFrist.getDetailCache(activity).list);
			activity.startActivity(intent);
		} else if (resp.success == 2) {
			Intent intent = new Intent(activity, ChatActivity.class);
			intent.putExtra("userId",
					"dz" + JobDetailActivityNewFrist.getDetail(activity).list.company_id);
			intent.putExtra("nickName", JobDetailActivityNewFrist.getDetail(activity).list.true_name);
			intent.putExtra("exitra_job_info",
					JobDetailActivityNewFrist.getDetailCache(activity).list);
			intent.putExtra("error", resp.error);
			activity.startActivity(intent);
		} else
			MentionUtil.showToast(activity, resp.error);
	}
}
