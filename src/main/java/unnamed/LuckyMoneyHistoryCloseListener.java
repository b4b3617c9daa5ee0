/*
 * Closes the history screen by calling finish on its activity when the attached view is clicked;
 * nothing is saved or returned.
 */
package unnamed;

import android.view.View;

import dy.dz.DzLuckyMoneyHistoryActivity;

public final class LuckyMoneyHistoryCloseListener implements
		android.view.View.OnClickListener
{

	final DzLuckyMoneyHistoryActivity activity;

	public LuckyMoneyHistoryCloseListener(DzLuckyMoneyHistoryActivity dzLuckyMoneyHistoryActivity)
	{
		activity = dzLuckyMoneyHistoryActivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}

}
