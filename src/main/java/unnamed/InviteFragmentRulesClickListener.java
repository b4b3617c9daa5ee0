package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InviteFragmentActivty;
import dy.job.UrlFragmentActivity;

public final class InviteFragmentRulesClickListener implements android.view.View.OnClickListener 
{
	 final InviteFragmentActivty activity;
	 public InviteFragmentRulesClickListener(InviteFragmentActivty activity)
	 {
	 	this.activity = activity;
	 }
	 @Override
	 public final void onClick(View view)
	 {
		// The rules page opens only when is_show equals "0", and any other value ignores the tap.
		// A tap before the invitation info and its rules are loaded is ignored.
		if (InviteFragmentActivty.getInvitationInfo(activity) == null
				|| InviteFragmentActivty.getInvitationInfo(activity).list == null
				|| InviteFragmentActivty.getInvitationInfo(activity).list.rules == null) {
			return;
		}
		if (InviteFragmentActivty.getInvitationInfo(activity).list.rules.is_show.equals("0")) {
			Intent intent = new Intent(activity, UrlFragmentActivity.class);
			intent.putExtra("url_string", InviteFragmentActivty.getInvitationInfo(activity).list.rules.url);
			intent.putExtra("title", InviteFragmentActivty.getInvitationInfo(activity).list.rules.title);
			activity.startActivity(intent);
		}
	 }
}
