/*
 * Alternates the interview list's treatment ordering between "treatmentU" and "treatmentD" under
 * key "O" on successive clicks and updates the tab icon. It then passes 2 to changeConditionBg and
 * requests the list again.
 */
package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public final class TreatmentSortClickListener implements
		android.view.View.OnClickListener
{
	final DzInterviewListActivity activity;

	public TreatmentSortClickListener(DzInterviewListActivity dzInterviewListActivity)
	{
		activity = dzInterviewListActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Even counter values take the first branch and odd values the second, using the same two
		// icon resources as the time and age tabs.
		if (DzInterviewListActivity.incrementSalaryTabIndex(activity) % 2 == 0)
		{
			DzInterviewListActivity.getSalaryTabMap(activity).put("O", "treatmentU");
			DzInterviewListActivity.getSalaryTabIcon(activity).setImageResource(
					2131231519);
		} else
		{
			DzInterviewListActivity.getSalaryTabIcon(activity).setImageResource(
					2131231520);
			DzInterviewListActivity.getSalaryTabParams(activity).put("O", "treatmentD");
		}
		DzInterviewListActivity.restartPaging(activity);
		activity.changeConditionBg(2);
		DzInterviewListActivity.requestInterviewList(activity);
	}

}
