package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzLuckyMoneyMessageActivity;
import dy.dz.fragment.MyDzConversationFragment;

/**
 * The red packet row opens the red packet messages and clears its unread dot.
 */
public final class LuckyMoneyMessageClickListener implements View.OnClickListener {
	final MyDzConversationFragment fragment;

	public LuckyMoneyMessageClickListener(MyDzConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		MyDzConversationFragment.getKoudaiMessageJJCircle(fragment).setVisibility(View.GONE);
		Intent intent = new Intent(fragment.getActivity(), DzLuckyMoneyMessageActivity.class);
		fragment.startActivity(intent);
	}
}
