package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.fragment.DzMyFragment;
import dy.huanxin.ui.ChatActivity;

/**
 * Opens a chat with the customer service account, with no login check.
 */
public final class ChatServiceClickListener implements View.OnClickListener {
	final DzMyFragment fragment;
	public ChatServiceClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity, ChatActivity.class);
		intent.putExtra("userId", "dz00000000");
		intent.putExtra("nickName", "客服助手");
		fragment.startActivity(intent);
	}
}
