/*
 * Click listener that closes InvitePersonListActtivity by finishing it, which returns to the
 * screen beneath it.
 */
package unnamed;

import android.view.View;

import dy.job.InvitePersonListActtivity;

public final class InvitePersonListFinishClickListener implements
		android.view.View.OnClickListener {

	final InvitePersonListActtivity activity;

	public InvitePersonListFinishClickListener(InvitePersonListActtivity invitePersonListActtivity) {
		super();
		activity = invitePersonListActtivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
