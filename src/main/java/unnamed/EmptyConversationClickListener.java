package unnamed;

import android.view.View;

import dy.dz.fragment.MyConversationFragment;

/**
 * Catches taps on the hint row above the conversations, so they do not reach the list as a tap on
 * the header position.
 */
public final class EmptyConversationClickListener implements View.OnClickListener {
	final MyConversationFragment fragment;

	public EmptyConversationClickListener(MyConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
	}
}
