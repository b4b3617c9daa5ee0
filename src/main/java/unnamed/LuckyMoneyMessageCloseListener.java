/*
 * Ends the message screen by calling finish on its activity whenever the attached view is clicked;
 * no result is set.
 */
package unnamed;

import android.view.View;

import dy.dz.DzLuckyMoneyMessageActivity;

public final class LuckyMoneyMessageCloseListener implements
		android.view.View.OnClickListener
{
	final DzLuckyMoneyMessageActivity activity;

	public LuckyMoneyMessageCloseListener(DzLuckyMoneyMessageActivity dzLuckyMoneyMessageActivity)
	{
		activity = dzLuckyMoneyMessageActivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}

}
