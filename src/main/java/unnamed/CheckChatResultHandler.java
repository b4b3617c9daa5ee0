/*
 * Turns a chat-check reply into navigation. A success of 1 opens the chat screen with the reply's
 * greeting, a success of 2 opens it with the reply's error text, and any other value only shows
 * that error as a toast. The peer id and display name come from the activity, not from the reply.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.GrabLuckyMoneyActivity;
import dy.util.MentionUtil;

public final class CheckChatResultHandler extends Handler {
	final GrabLuckyMoneyActivity activity;

	public CheckChatResultHandler(final GrabLuckyMoneyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		CheckChatResp resp = (CheckChatResp) message.obj;
		// Both chat branches set the same userId and nickName extras and differ only in adding
		// extra_say_hello or error.
		if (resp.success == 1) {
			Intent intent = new Intent(activity, ChatActivity.class);
			intent.putExtra("userId", GrabLuckyMoneyActivity.getTalkId(activity));
			intent.putExtra("nickName", GrabLuckyMoneyActivity.getTrueName(activity));
			intent.putExtra("extra_say_hello", resp.list.hello_msg);
			activity.startActivity(intent);
		} else if (resp.success == 2) {
			Intent intent = new Intent(activity, ChatActivity.class);
			intent.putExtra("userId", GrabLuckyMoneyActivity.getTalkId(activity));
			intent.putExtra("nickName", GrabLuckyMoneyActivity.getTrueName(activity));
			intent.putExtra("error", resp.error);
			activity.startActivity(intent);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
