package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.fragment.MyDzConversationFragment;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

/**
 * Reply to the chat check of a tapped conversation: opens the chat with that user, with the
 * greeting on success (1) or the server's note when chatting is limited (2).
 */
public final class DzChatCheckHandler extends Handler {
	final MyDzConversationFragment fragment;

	public DzChatCheckHandler(MyDzConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		CheckChatResp resp = (CheckChatResp) msg.obj;
		if (resp.success == 1 || resp.success == 2) {
			MyDzConversationFragment.setIntent(fragment, new Intent(fragment.getActivity(), ChatActivity.class));
			MyDzConversationFragment.getIntent(fragment).putExtra("userId", MyDzConversationFragment.getUsername(fragment));
			if (resp.success == 1) {
				MyDzConversationFragment.getIntent(fragment).putExtra("extra_say_hello", resp.list.hello_msg);
				MyDzConversationFragment.getIntent(fragment).putExtra("error", "");
			} else {
				MyDzConversationFragment.getIntent(fragment).putExtra("error", resp.error);
			}
			fragment.startActivity(MyDzConversationFragment.getIntent(fragment));
		} else {
			MentionUtil.showToast(fragment.getActivity(), resp.error);
		}
	}
}
