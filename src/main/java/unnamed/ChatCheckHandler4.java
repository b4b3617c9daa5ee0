package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.fragment.MyConversationFragment;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

/**
 * Reply to the chat check of a tapped conversation: opens the chat with that user, with the
 * greeting on success (1) or the server's note when chatting is limited (2).
 */
public final class ChatCheckHandler4 extends Handler {
	final MyConversationFragment fragment;

	public ChatCheckHandler4(MyConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		CheckChatResp resp = (CheckChatResp) msg.obj;
		if (resp.success == 1 || resp.success == 2) {
			MyConversationFragment.setIntent(fragment, new Intent(fragment.getActivity(), ChatActivity.class));
			MyConversationFragment.getIntent(fragment).putExtra("userId", MyConversationFragment.getUsername(fragment));
			if (resp.success == 1) {
				MyConversationFragment.getIntent(fragment).putExtra("extra_say_hello", resp.list.hello_msg);
				MyConversationFragment.getIntent(fragment).putExtra("error", "");
			} else {
				MyConversationFragment.getIntent(fragment).putExtra("error", resp.error);
			}
			fragment.startActivity(MyConversationFragment.getIntent(fragment));
		} else {
			MentionUtil.showToast(fragment.getActivity(), resp.error);
		}
	}
}
