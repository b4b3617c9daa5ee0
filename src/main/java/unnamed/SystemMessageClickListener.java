package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzSystemMessageActivity;
import dy.dz.fragment.MyConversationFragment;

/**
 * The system message row opens the system messages and clears its unread dot.
 */
public final class SystemMessageClickListener implements View.OnClickListener {
	final MyConversationFragment fragment;

	public SystemMessageClickListener(MyConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		MyConversationFragment.getSystemMessageCircle(fragment).setVisibility(View.GONE);
		Intent intent = new Intent(fragment.getActivity(), DzSystemMessageActivity.class);
		fragment.startActivity(intent);
	}
}
