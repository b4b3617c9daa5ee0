/*
 * Handles the chat-check response for the selected nearby person. Code 1 opens the chat screen
 * with the server's greeting and an empty error extra. Code 2 opens it with the server's error
 * text and no greeting. Any other code only toasts the error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.NearPeopleListActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class NearPeopleChatHandler extends Handler
{
	final NearPeopleListActivity activity;

	public NearPeopleChatHandler(NearPeopleListActivity activity)
	{
		this.activity = activity;
	}
	public final void handleMessage(Message msg) {
		CheckChatResp checkChatResp = (CheckChatResp)msg.obj;
		if (checkChatResp.success == 1) {
			Intent intent = new Intent(this.activity, ChatActivity.class);
			// The chat user id is the selected friend's user_id with a fixed "dy" prefix. The
			// selected friend must still be set from the earlier row tap.
			intent.putExtra("userId", "dy" + NearPeopleListActivity.getSelectedFriend(this.activity).user_id);
			intent.putExtra("nickName", NearPeopleListActivity.getSelectedFriend(this.activity).true_name);
			// The hello_msg is read only on success 1, so list must be present in that response.
			intent.putExtra("extra_say_hello", checkChatResp.list.hello_msg);
			intent.putExtra("error", "");
			this.activity.startActivity(intent);
		} else if (checkChatResp.success == 2) {
			Intent intent = new Intent(this.activity, ChatActivity.class);
			intent.putExtra("userId", "dy" + NearPeopleListActivity.getSelectedFriend(this.activity).user_id);
			intent.putExtra("nickName", NearPeopleListActivity.getSelectedFriend(this.activity).true_name);
			intent.putExtra("error", checkChatResp.error);
			this.activity.startActivity(intent);
		} else {
			MentionUtil.showToast(this.activity, checkChatResp.error);
		}
	}
}
