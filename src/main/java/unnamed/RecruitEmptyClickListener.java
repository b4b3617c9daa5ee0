package unnamed;

import android.view.View;

import dy.dz.fragment.MyDzConversationFragment;

/**
 * Catches taps on the header between its rows, so they do not reach the list as a tap on the
 * header position.
 */
public final class RecruitEmptyClickListener implements View.OnClickListener {
	final MyDzConversationFragment fragment;

	public RecruitEmptyClickListener(MyDzConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
	}
}
