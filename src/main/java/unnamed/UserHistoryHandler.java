package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import dy.bean.UserHistoryInfoResp;
import dy.dz.fragment.MyConversationFragment;

/**
 * Reply to the chat history lookup made when the local chat store is empty: each user chatted
 * with before gets a conversation again, and the list is refreshed.
 */
public final class UserHistoryHandler extends Handler {
	final MyConversationFragment fragment;

	public UserHistoryHandler(MyConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		UserHistoryInfoResp resp = (UserHistoryInfoResp) msg.obj;
		if (resp == null || resp.success != 1 || resp.list == null) {
			return;
		}
		for (int i = 0; i < resp.list.size(); i++) {
			EMClient.getInstance().chatManager().getConversation(resp.list.get(i).to_user_id, EMConversation.EMConversationType.Chat, true);
		}
		fragment.refresh();
		if (MyConversationFragment.getRlHeader(fragment) != null) {
			MyConversationFragment.getRlHeader(fragment).setVisibility(MyConversationFragment.getConversationList(fragment).size() > 0 ? View.VISIBLE : View.GONE);
		}
	}
}
