/*
 * Receives the CheckChatResp reply to the chat-permission check on the person-info screen. Success
 * codes 1 and 2 open ChatActivity for the viewed person and finish this screen, and any other code
 * shows the server's error text as a toast. Both opening paths prefix the user id with "dy" and
 * pass the name and job id read from the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzPersonInfoActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class DzPersonInfoChatHandler extends Handler {

	final DzPersonInfoActivity activity;

	public DzPersonInfoChatHandler(DzPersonInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CheckChatResp resp = (CheckChatResp)msg.obj;
		// Code 1 carries a greeting in resp.list.hello_msg, which is passed as the say-hello extra
		// along with an empty error.
		if (resp.success == 1) {
			Intent it = new Intent(activity, ChatActivity.class);
			it.putExtra("userId", "dy" + DzPersonInfoActivity.getUserId(activity));
			it.putExtra("nickName", DzPersonInfoActivity.getUserName(activity));
			it.putExtra("job_id", DzPersonInfoActivity.getJobId(activity));
			it.putExtra("extra_say_hello", resp.list.hello_msg);
			it.putExtra("error", "");
			activity.startActivity(it);
			activity.finish();
		}
		else if (resp.success == 2) {
			Intent it = new Intent(activity, ChatActivity.class);
			it.putExtra("userId", "dy" + DzPersonInfoActivity.getUserId(activity));
			it.putExtra("nickName", DzPersonInfoActivity.getUserName(activity));
			it.putExtra("job_id", DzPersonInfoActivity.getJobId(activity));
			it.putExtra("error", resp.error);
			activity.startActivity(it);
			activity.finish();
		}
		else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
