package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.chat.EMConversation;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.fragment.MyConversationFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * A tap on a conversation asks the server whether the chat may open; the reply goes to the
 * fragment's handler. Position 0 is the header row, so conversations start at 1.
 */
public final class ConversationItemClickListener implements AdapterView.OnItemClickListener {
	final MyConversationFragment fragment;

	public ConversationItemClickListener(MyConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EMConversation conversation = MyConversationFragment.getConversationListView(fragment).getItem(position - 1);
		if (conversation == null) {
			return;
		}
		MyConversationFragment.setUsername(fragment, conversation.conversationId());
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(fragment.getActivity(), "userId"));
		params.put("to_user_id", MyConversationFragment.getUsername(fragment));
		CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/checkEasemobMsgByUSER", params, fragment.getActivity(), MyConversationFragment.getHandler(fragment), CheckChatResp.class);
	}
}
