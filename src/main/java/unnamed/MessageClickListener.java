package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMessageActivity;
import dy.dz.fragment.MyConversationFragment;

/**
 * The recruit message row opens the recruit messages and clears its unread dot.
 */
public final class MessageClickListener implements View.OnClickListener {
	final MyConversationFragment fragment;

	public MessageClickListener(MyConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		MyConversationFragment.getKoudaiMessageCircleHint(fragment).setVisibility(View.GONE);
		Intent intent = new Intent(fragment.getActivity(), DzMessageActivity.class);
		fragment.startActivity(intent);
	}
}
