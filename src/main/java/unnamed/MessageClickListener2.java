package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMessageActivity;
import dy.dz.fragment.MyDzConversationFragment;

/**
 * The recruit message row opens the recruit messages and clears its unread dot.
 */
public final class MessageClickListener2 implements View.OnClickListener {
	final MyDzConversationFragment fragment;

	public MessageClickListener2(MyDzConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		MyDzConversationFragment.getKoudaiMessageCircleHint(fragment).setVisibility(View.GONE);
		Intent intent = new Intent(fragment.getActivity(), DzMessageActivity.class);
		fragment.startActivity(intent);
	}
}
