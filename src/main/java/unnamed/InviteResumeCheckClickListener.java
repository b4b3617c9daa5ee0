/*
 * On click, reads the saved-resume flag and stores it as the activity's invite code. If the flag
 * is not "0", it opens InputPersonalInitActivity for the invitation's resume and cancels the
 * resume dialog; otherwise it asks the user to complete the resume first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InputPersonalInitActivity;
import dy.job.InviteFragmentActivty;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class InviteResumeCheckClickListener implements
		android.view.View.OnClickListener {

	final InviteFragmentActivty activity;

	public InviteResumeCheckClickListener(InviteFragmentActivty inviteFragmentActivty) {
		super();
		activity = inviteFragmentActivty;
	}

	@Override
	public void onClick(View v) {
		InviteFragmentActivty.setInviteCode(activity, SharedPreferenceUtil.getInfoString(activity,
				"isResumeSaved"));
		// Any value other than "0" counts as saved. The result returns to the activity under
		// request code 200.
		if (!InviteFragmentActivty.getInviteCode(activity).equals("0")) {
			Intent intent = new Intent(activity,
					InputPersonalInitActivity.class);
			intent.putExtra("resumeid",
					InviteFragmentActivty.getInvitationInfo(activity).list.resume_id);
			activity.startActivityForResult(intent, 200);
			InviteFragmentActivty.getResumeDialog(activity).cancel();
		} else {
			MentionUtil.showToast(activity, "请进入简历页面完善简历");
		}
	}
}
