/*
 * Handles the chat-permission reply on the recommendation screen. Codes 1 and 2 open ChatActivity
 * with the guest's "dy"-prefixed id and real name, then close the popup instead of finishing the
 * activity. Other codes show the server error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzRecommendActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class DzRecommendChatHandler extends Handler {

	final DzRecommendActivity activity;

	public DzRecommendChatHandler(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CheckChatResp resp = (CheckChatResp)msg.obj;
		// Only code 1 reads resp.list.hello_msg as the greeting; code 2 forwards resp.error
		// instead.
		if (resp.success == 1) {
			Intent it = new Intent(activity, ChatActivity.class);
			it.putExtra("userId", "dy" + DzRecommendActivity.getGuestInfo(activity).user_id);
			it.putExtra("nickName", DzRecommendActivity.getGuestInfo(activity).true_name);
			it.putExtra("extra_say_hello", resp.list.hello_msg);
			it.putExtra("error", "");
			activity.startActivity(it);
			DzRecommendActivity.closePopup(activity);
		}
		else if (resp.success == 2) {
			Intent it = new Intent(activity, ChatActivity.class);
			it.putExtra("userId", "dy" + DzRecommendActivity.getGuestInfo(activity).user_id);
			it.putExtra("nickName", DzRecommendActivity.getGuestInfo(activity).true_name);
			it.putExtra("error", resp.error);
			activity.startActivity(it);
			DzRecommendActivity.closePopup(activity);
		}
		else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
