/*
 * On each click, switches the interview list's time ordering between "timeU" and "timeD" under key
 * "O" and swaps the tab icon. It then passes 0 to changeConditionBg and fetches the list again.
 */
package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public final class TimeSortClickListener implements View.OnClickListener
{

	final DzInterviewListActivity activity;

	public TimeSortClickListener(DzInterviewListActivity dzInterviewListActivity)
	{
		activity = dzInterviewListActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Each click toggles between ascending and descending order
		if (DzInterviewListActivity.incrementDefaultTabIndex(activity) % 2 == 0)
		{
			DzInterviewListActivity.getDefaultTabMap(activity).put("O", "timeU");
			DzInterviewListActivity.getDefaultTabIcon(activity).setImageResource(
					2131231519);
		} else
		{
			DzInterviewListActivity.getDefaultTabParams(activity).put("O", "timeD");
			DzInterviewListActivity.getDefaultTabIcon(activity).setImageResource(
					2131231520);
		}
		// The reset runs before changeConditionBg and requestInterviewList, so the new request
		// follows it.
		DzInterviewListActivity.restartPaging(activity);
		
		activity.changeConditionBg(0);
		DzInterviewListActivity.requestInterviewList(activity);
	}
}
