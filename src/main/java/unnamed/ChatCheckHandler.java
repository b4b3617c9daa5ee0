/*
 * Handles the reply to the chat check that ChatEntryClickListener posts. Depending on the reply,
 * it opens ChatActivity for the candidate whose id is stored on DzMessageListActivity, or it shows
 * the server error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzMessageListActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class ChatCheckHandler extends Handler {
	final DzMessageListActivity activity;

	public ChatCheckHandler(DzMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		CheckChatResp resp = (CheckChatResp) msg.obj;
		// success 1 opens the chat with the greeting from resp.list and an empty error, so
		// resp.list must be non-null in that case. success 2 still opens the chat, but passes the
		// server error instead of a greeting. Any other value only shows a toast.
		if (resp.success == 1) {
			Intent intent = new Intent(this.activity, ChatActivity.class);
			// The peer id is the stored resume id with a "dy" prefix, the same form as the
			// to_user_id sent in the check request.
			intent.putExtra("userId",
					"dy" + DzMessageListActivity.getResumeId(this.activity));
			intent.putExtra("nickName",
					DzMessageListActivity.getPreviewId(this.activity));
			intent.putExtra("extra_say_hello",
					resp.list.hello_msg);
			intent.putExtra("error", "");
			this.activity.startActivity(intent);
		} else if (resp.success == 2) {
			Intent intent = new Intent(this.activity, ChatActivity.class);
			intent.putExtra("userId",
					"dy" + DzMessageListActivity.getResumeId(this.activity));
			intent.putExtra("nickName",
					DzMessageListActivity.getPreviewId(this.activity));
			intent.putExtra("error", resp.error);
			this.activity.startActivity(intent);
		} else {
			MentionUtil.showToast(this.activity, resp.error);
		}
	}
}
