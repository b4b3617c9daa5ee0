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

	public NearPeopleChatHandler(NearPeopleListActivity paramNearPeopleListActivity)
	{
		this.activity = paramNearPeopleListActivity;
	}
	/**
	 * success 1 opens chat with the server's hello message and an empty error. success 2 opens
	 * chat carrying the error. Anything else only toasts it.
	 */
	public final void handleMessage(Message msg) {
		CheckChatResp localCheckChatResp = (CheckChatResp)msg.obj;
		if (localCheckChatResp.success == 1) {
			Intent localIntent1 = new Intent(this.activity, ChatActivity.class);
			// The chat id is the selected friend's user_id prefixed with "dy", e.g. 42 becomes
			// "dy42".
			localIntent1.putExtra("userId", "dy" + NearPeopleListActivity.getSelectedFriend(this.activity).user_id);
			localIntent1.putExtra("nickName", NearPeopleListActivity.getSelectedFriend(this.activity).true_name);
			localIntent1.putExtra("extra_say_hello", localCheckChatResp.list.hello_msg);
			localIntent1.putExtra("error", "");
			this.activity.startActivity(localIntent1);
		} else if (localCheckChatResp.success == 2) {
			Intent localIntent2 = new Intent(this.activity, ChatActivity.class);
			localIntent2.putExtra("userId", "dy" + NearPeopleListActivity.getSelectedFriend(this.activity).user_id);
			localIntent2.putExtra("nickName", NearPeopleListActivity.getSelectedFriend(this.activity).true_name);
			localIntent2.putExtra("error", localCheckChatResp.error);
			this.activity.startActivity(localIntent2);
		} else {
			MentionUtil.showToast(this.activity, localCheckChatResp.error);
		}
	}
}
