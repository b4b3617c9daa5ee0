package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.chat.EMConversation;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.fragment.MyDzConversationFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * A tap on a conversation asks the server whether the chat may open; the reply goes to the
 * fragment's handler. Position 0 is the header row, so conversations start at 1.
 */
public final class DzConversationItemClickListener implements AdapterView.OnItemClickListener {
	final MyDzConversationFragment fragment;

	public DzConversationItemClickListener(MyDzConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EMConversation conversation = MyDzConversationFragment.getConversationListView(fragment).getItem(position - 1);
		if (conversation == null) {
			return;
		}
		MyDzConversationFragment.setUsername(fragment, conversation.conversationId());
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(fragment.getActivity(), "companyid"));
		params.put("to_user_id", MyDzConversationFragment.getUsername(fragment));
		CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsg", params, fragment.getActivity(), MyDzConversationFragment.getHandler(fragment), CheckChatResp.class);
	}
}
