package unnamed;

import android.view.View;

import dy.dz.fragment.MyDzConversationFragment;

/**
 * Catches taps on the hint row above the conversations, so they do not reach the list as a tap on
 * the header position.
 */
public final class DzEmptyClickListener implements View.OnClickListener {
	final MyDzConversationFragment fragment;

	public DzEmptyClickListener(MyDzConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
	}
}
