package unnamed;

import android.view.View;

import dy.dz.fragment.MyConversationFragment;

/**
 * Catches taps on the header between its rows, so they do not reach the list as a tap on the
 * header position.
 */
public final class EmptyConversationTapListener implements View.OnClickListener {
	final MyConversationFragment fragment;

	public EmptyConversationTapListener(MyConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
	}
}
