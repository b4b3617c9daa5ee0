/*
 * Click listener bound to one tab index. A click switches the indicator's ViewPager to that page,
 * so mViewPager must already be set.
 */
package unnamed;

import android.view.View;

import dy.view.ViewPagerIndicator;

public final class ViewPagerIndicatorClickListener
	implements android.view.View.OnClickListener
{
	final ViewPagerIndicator	indicator;
	final int					index;

	public ViewPagerIndicatorClickListener(ViewPagerIndicator viewPagerIndicator, int index)
	{
		indicator = viewPagerIndicator;
		this.index = index;
	}

	public final void onClick(View v)
	{
		indicator.mViewPager.setCurrentItem(index);
	}
}
