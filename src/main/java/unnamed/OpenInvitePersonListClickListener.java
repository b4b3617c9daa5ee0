/*
 * Click listener that opens InvitePersonListActtivity from InviteFragmentActivty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InviteFragmentActivty;
import dy.job.InvitePersonListActtivity;

public final class OpenInvitePersonListClickListener implements
		android.view.View.OnClickListener {

	final InviteFragmentActivty activity;

	public OpenInvitePersonListClickListener(InviteFragmentActivty inviteFragmentActivty) {
		super();
		activity = inviteFragmentActivty;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, InvitePersonListActtivity.class);
		activity.startActivity(intent);
	}
}
