/*
 * Opens the candidate detail screen for a tapped interview row, sending a ResumeListItem built
 * from the row's apply_id and position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.InterviewListItem;
import dy.bean.ResumeListItem;
import dy.dz.DzCandidateDetailActivity_2;
import dy.dz.DzInterviewListActivity;

public final class InterviewItemClickListener implements AdapterView.OnItemClickListener
{

	final DzInterviewListActivity activity;

	public InterviewItemClickListener(DzInterviewListActivity dzInterviewListActivity)
	{
		activity = dzInterviewListActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l)
	{
		// The adapter's items must be InterviewListItem objects, or this cast throws
		// ClassCastException.
		InterviewListItem item = (InterviewListItem) adapterview.getAdapter()
				.getItem(i);
		
		ResumeListItem rl_item = new ResumeListItem();
		rl_item.currentPosition = i;
		rl_item.apply_id = item.apply_id;
		// Only position, apply_id and the fixed rstatus "1" are set here before the item goes out
		// as the "resumeListItem" extra.
		rl_item.rstatus = "1";
		
		Intent intent = new Intent(activity, DzCandidateDetailActivity_2.class);
		intent.putExtra("resumeListItem", rl_item);
		activity.startActivity(intent);
	}

}
