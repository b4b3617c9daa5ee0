package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzSystemMessageActivity;
import dy.dz.fragment.MyDzConversationFragment;

/**
 * The system message row opens the system messages and clears its unread dot.
 */
public final class SystemMessageClickListener2 implements View.OnClickListener {
	final MyDzConversationFragment fragment;

	public SystemMessageClickListener2(MyDzConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		MyDzConversationFragment.getSystemMessageCircle(fragment).setVisibility(View.GONE);
		Intent intent = new Intent(fragment.getActivity(), DzSystemMessageActivity.class);
		fragment.startActivity(intent);
	}
}
