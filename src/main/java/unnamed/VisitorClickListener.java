package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.SystemVisitorActivity;
import dy.dz.fragment.MyConversationFragment;

/**
 * The visitor row opens the list of companies that viewed the resume and clears its unread dot.
 */
public final class VisitorClickListener implements View.OnClickListener {
	final MyConversationFragment fragment;

	public VisitorClickListener(MyConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		MyConversationFragment.getKoudaiMessageCircle(fragment).setVisibility(View.GONE);
		Intent intent = new Intent(fragment.getActivity(), SystemVisitorActivity.class);
		fragment.startActivity(intent);
	}
}
