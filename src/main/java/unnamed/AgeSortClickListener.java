package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

/**
 * Flips the age sort on each click, updates its icon and reloads the list.
 */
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
		// An even count selects "ageU" with the first icon. An odd count selects "ageD" with the
		// second.
		if (DzInterviewListActivity.incrementAgeSortCount(activity) % 2 == 0)
		{
			DzInterviewListActivity.getParamsForAgeUp(activity).put("O", "ageU");
			DzInterviewListActivity.getAgeSortIcon(activity).setImageResource(
					2131231519);
		} else
		{
			DzInterviewListActivity.getParamsForAgeDown(activity).put("O", "ageD");
			DzInterviewListActivity.getAgeSortIcon(activity).setImageResource(
					2131231520);
		}
		
		DzInterviewListActivity.afterAgeSortChanged(activity);
		// Index 1 marks the age condition. Time uses 0 and treatment uses 2.
		activity.changeConditionBg(1);
		DzInterviewListActivity.reloadList(activity);
	}

}
