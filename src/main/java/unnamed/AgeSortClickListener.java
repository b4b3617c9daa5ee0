/*
 * Toggles the interview list's age ordering on each click by writing "ageU" or "ageD" under key
 * "O" and swapping the tab icon, then passes 1 to changeConditionBg and requests the list again.
 */
package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public final class AgeSortClickListener implements View.OnClickListener
{

	final DzInterviewListActivity activity;

	public AgeSortClickListener(DzInterviewListActivity dzInterviewListActivity)
	{
		activity = dzInterviewListActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// The counter's parity flips on every click, so successive clicks alternate between the
		// two branches.
		if (DzInterviewListActivity.incrementAreaTabIndex(activity) % 2 == 0)
		{
			DzInterviewListActivity.getAreaTabMap(activity).put("O", "ageU");
			DzInterviewListActivity.getAreaTabIcon(activity).setImageResource(
					2131231519);
		} else
		{
			DzInterviewListActivity.getAreaTabParams(activity).put("O", "ageD");
			DzInterviewListActivity.getAreaTabIcon(activity).setImageResource(
					2131231520);
		}
		
		DzInterviewListActivity.restartPaging(activity);
		activity.changeConditionBg(1);
		DzInterviewListActivity.requestInterviewList(activity);
	}

}
