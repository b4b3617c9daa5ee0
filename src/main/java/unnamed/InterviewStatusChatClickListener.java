/*
 * Opens ChatActivity for the contact of one JobListItem when tapped. The chat user id is "dz"
 * prefixed to the item's company_id, so company_id 15 becomes "dz15", and the item's contact is
 * passed as the nickname.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.huanxin.ui.ChatActivity;
import dy.job.InterviewStatusActivity;

public final class InterviewStatusChatClickListener implements android.view.View.OnClickListener {
	final InterviewStatusActivity activity;
	final JobListItem item;
	public InterviewStatusChatClickListener(InterviewStatusActivity activity,JobListItem item)
    
	{
	
		this.activity = activity;
		this.item = item;
    }
	@Override
	public final void onClick(View view) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", "dz" + item.company_id);
        intent.putExtra("nickName", item.contact);
        activity.startActivity(intent);
	}

}
