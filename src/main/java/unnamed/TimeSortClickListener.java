package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

/**
 * Flips the time sort on each click, updates its icon and reloads the list.
 */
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
		if (DzInterviewListActivity.incrementTimeSortCount(activity) % 2 == 0)
		{
			DzInterviewListActivity.getParamsForTimeUp(activity).put("O", "timeU");
			DzInterviewListActivity.getTimeSortIcon(activity).setImageResource(
					2131231519);
		} else
		{
			DzInterviewListActivity.getParamsForTimeDown(activity).put("O", "timeD");
			DzInterviewListActivity.getTimeSortIcon(activity).setImageResource(
					2131231520);
		}
		DzInterviewListActivity.afterTimeSortChanged(activity);
		
		// Index 0 marks the time condition. Age uses 1 and treatment uses 2.
		activity.changeConditionBg(0);
		// Called last, after the "O" parameter and icon are set.
		DzInterviewListActivity.reloadList(activity);
	}
}
