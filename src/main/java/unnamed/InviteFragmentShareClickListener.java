/*
 * Starts sharing an invite code when tapped. With invitation info loaded and a non-empty code, it
 * opens SendInviteCodeActivity with the code and the share data. With an empty code it shows the
 * activity's resume dialog, and before the info and its list are loaded it shows a fixed toast.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.job.InviteFragmentActivty;
import dy.job.SendInviteCodeActivity;
import dy.util.MentionUtil;

public final class InviteFragmentShareClickListener implements android.view.View.OnClickListener {
	
    final InviteFragmentActivty activity;
    public InviteFragmentShareClickListener(InviteFragmentActivty activity)
    {
    	 this.activity = activity;
    }
	@Override
	public final void onClick(View view) {
		// Both null checks cover a tap before InviteFragmentInfoHandler has stored a response that
		// has a list.
		if ((InviteFragmentActivty.getInvitationInfo(activity) != null) && (InviteFragmentActivty.getInvitationInfo(activity).list != null)) {
			if (!TextUtils.isEmpty(InviteFragmentActivty.getInvitationInfo(activity).list.code)) {
				Intent intent = new Intent(activity, SendInviteCodeActivity.class);
				intent.putExtra("invite_code", InviteFragmentActivty.getInvitationInfo(activity).list.code); 
				intent.putExtra("invite_share", InviteFragmentActivty.getInvitationInfo(activity).list.share);
				activity.startActivity(intent);
			} else {
				InviteFragmentActivty.showResumeDialog(activity);
			}
		} else {
			MentionUtil.showToast(activity, "\u6682\u65e0\u6570\u636e\uff0c\u7a0d\u540e\u91cd\u8bd5");
		}
	}
	
	 
}
