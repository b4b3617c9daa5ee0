/*
 * Runnable that posts the indicator's repost runnable back onto the indicator's view queue only
 * while shouldRepost allows it.
 */
package unnamed;

import dy.view.UnderlinePageIndicator;

public final class UnderlinePageIndicatorTask implements Runnable
{
	final UnderlinePageIndicator	indicator;

	public UnderlinePageIndicatorTask(UnderlinePageIndicator underlinePageIndicator)
	{
		indicator = underlinePageIndicator;
	}

	public final void run()
	{
		if (UnderlinePageIndicator.shouldRepost(indicator))
			indicator.post(UnderlinePageIndicator.getRepostRunnable(indicator));
	}
}
