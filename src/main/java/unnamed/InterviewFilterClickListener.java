/*
 * Opens FilterActivity from the interview list when the view is clicked; nothing is passed along
 * and no result is awaited.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzInterviewListActivity;
import dy.dz.FilterActivity;

public final class InterviewFilterClickListener implements View.OnClickListener
{

	final DzInterviewListActivity activity;

	public InterviewFilterClickListener(DzInterviewListActivity dzInterviewListActivity)
	{
		activity = dzInterviewListActivity;
	}

	@Override
	public final void onClick(View view)
	{
	    Intent intent = new Intent(activity, FilterActivity.class);
	    activity.startActivity(intent);
	}

}
