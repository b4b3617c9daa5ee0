/*
 * Handles the reply of a chat check by opening the chat screen for the selected job's company. A
 * success code of 1 passes the returned greeting along. A code of 2 still opens the chat but
 * passes the reply's error text. Any other code only shows that error as a toast. Both the
 * selected job and the job detail must already be set on the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.JobListActivity;
import dy.util.MentionUtil;

public final class ChatCheckHandler6 extends Handler {
	final JobListActivity activity;

	public ChatCheckHandler6(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckChatResp response = (CheckChatResp) msg.obj;
		if (response.success == 1) {
			Intent intent = new Intent(activity,
					ChatActivity.class);
			// The peer user id is the company id with a fixed prefix, the same form that
			// JobDetailHandler2 sends as the recipient id.
			intent.putExtra(
					"userId",
					"dz"
							+ JobListActivity.getSelectedJob(activity).company_id);
			intent.putExtra("nickName",
					JobListActivity.getSelectedJob(activity).company_info.true_name);
			intent.putExtra("extra_say_hello", response.list.hello_msg);
			intent.putExtra("exitra_job_info",
					JobListActivity.getJobDetail(activity).list);
			activity.startActivity(intent);
		} else if (response.success == 2) {
			Intent intent = new Intent(activity,
					ChatActivity.class);
			intent.putExtra(
					"userId",
					"dz"
							+ JobListActivity.getSelectedJob(activity).company_id);
			intent.putExtra("nickName",
					JobListActivity.getSelectedJob(activity).company_info.true_name);
			intent.putExtra("exitra_job_info",
					JobListActivity.getJobDetail(activity).list);
			intent.putExtra("error", response.error);
			activity.startActivity(intent);
		} else
			MentionUtil.showToast(activity, response.error);
	}
}
