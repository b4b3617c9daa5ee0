/*
 * When tapped, starts ChatActivity with the JobListItem's contact as the nickname and a user id
 * made by prefixing "dz" to its company_id, so company_id 7 gives "dz7".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.huanxin.ui.ChatActivity;
import dy.job.InterviewStatusActivity;

public final class InterviewStatusContactClickListener implements android.view.View.OnClickListener {
    final InterviewStatusActivity activity;
    final JobListItem item;
    public InterviewStatusContactClickListener(InterviewStatusActivity activity,JobListItem item)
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
