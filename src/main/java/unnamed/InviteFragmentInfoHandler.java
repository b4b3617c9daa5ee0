/*
 * Fills the invitation screen from an InvitationInfoResp stored on the InviteFragmentActivty. On
 * success, the header and the money and invites titles and descriptions go into five text views, a
 * fixed label goes into the entry view, and the invite button's style depends on whether an invite
 * code exists. A failed response only shows its error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.InvitationInfoResp;
import dy.job.InviteFragmentActivty;
import dy.util.MentionUtil;

public final class InviteFragmentInfoHandler extends Handler 
{
   final InviteFragmentActivty activity;
   
   public InviteFragmentInfoHandler(InviteFragmentActivty activity)
   {
		this.activity = activity;
   }
   
   @Override
   public final void handleMessage(Message message)
   {
      	// The response is stored before the success check, so the share listener sees it even when
      	// it reports failure.
      	InviteFragmentActivty.setInvitationInfo(activity, (InvitationInfoResp)message.obj);
      	if(InviteFragmentActivty.getInvitationInfo(activity).success == 1)
      	{
      		InviteFragmentActivty.getDescView(activity).setText(InviteFragmentActivty.getInvitationInfo(activity).list.header);
      		InviteFragmentActivty.getJobView(activity).setText(InviteFragmentActivty.getInvitationInfo(activity).list.money.title);
      		InviteFragmentActivty.getNameView(activity).setText(InviteFragmentActivty.getInvitationInfo(activity).list.money.description);
      		InviteFragmentActivty.getTimeView(activity).setText(InviteFragmentActivty.getInvitationInfo(activity).list.invites.title);
            InviteFragmentActivty.getDescViewAlt(activity).setText(InviteFragmentActivty.getInvitationInfo(activity).list.invites.description);
            InviteFragmentActivty.getEntryView(activity).setText("\u89c4\u5219");
            // An empty or null code gives the inverse style; in that case the share listener shows
            // the resume dialog instead of sharing.
            if(TextUtils.isEmpty(InviteFragmentActivty.getInvitationInfo(activity).list.code))
            {
            	InviteFragmentActivty.getInviteButton(activity).setBootstrapType("inverse");
            } else
            {
            	InviteFragmentActivty.getInviteButton(activity).setBootstrapType("default");
            }
      	} else
      	{
      		MentionUtil.showToast(activity, InviteFragmentActivty.getInvitationInfo(activity).error);
      	}
    
   }
}
