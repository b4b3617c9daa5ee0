/*
 * Shows the invited-users reply on InvitePersonListActtivity. On success with a non-empty list, it
 * reveals the list view and, on first data, installs an InvitationUserListAdapter. A failed reply
 * or an empty reply hides the list and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.InvitationUserListResp;
import dy.job.InvitePersonListActtivity;

public final class InvitationUserListHandler extends Handler {

	final InvitePersonListActtivity activity;

	public InvitationUserListHandler(InvitePersonListActtivity invitePersonListActtivity) {
		super();
		activity = invitePersonListActtivity;
	}

	@Override
	public void handleMessage(Message msg) {
		InvitationUserListResp invitationUserListResp = (InvitationUserListResp) msg.obj;
		if (invitationUserListResp.success == 1) {
			if ((invitationUserListResp.list != null) && (invitationUserListResp.list.size() > 0)) {
				InvitePersonListActtivity.getInviteList(activity).setVisibility(View.VISIBLE);
				// The adapter is built only once. If one already exists, later replies leave it
				// and its data unchanged, so items in this reply are not added.
				if (InvitePersonListActtivity.getAdapter(activity) == null) {
					InvitePersonListActtivity.setAdapter(activity, new InvitationUserListAdapter(activity, activity,
							invitationUserListResp.list)); // 设置数据
					InvitePersonListActtivity.getInviteList(activity).setAdapter(InvitePersonListActtivity.getAdapter(activity));
				}
			} else {
				InvitePersonListActtivity.getInviteList(activity).setVisibility(View.GONE);
				InvitePersonListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			InvitePersonListActtivity.getInviteList(activity).setVisibility(View.GONE);
			InvitePersonListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
