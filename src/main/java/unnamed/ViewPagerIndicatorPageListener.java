/*
 * Keeps a ViewPagerIndicator in step with its ViewPager. On page selection it resets the text
 * colors and sizes, then highlights the chosen position. On scrolling it moves the indicator by
 * page and offset. Every event is then passed on to an optional external page-change listener.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import dy.view.ViewPagerIndicator;

public final class ViewPagerIndicatorPageListener
	implements OnPageChangeListener
{
	final ViewPagerIndicator	indicator;

	public ViewPagerIndicatorPageListener(ViewPagerIndicator viewPagerIndicator)
	{
		indicator = viewPagerIndicator;
	}

    public final void onPageSelected(int position)
	{
        // Color and size are each reset before the selected position is highlighted.
        ViewPagerIndicator.resetTextColor(indicator);
        indicator.highLightTextView(position);
        indicator.resetTextSize();
        indicator.highLightTextSize(position);

        // The external listener is optional and is checked for null on each call.
        if (ViewPagerIndicator.getPageChangeListener(indicator) != null)
        {
            ViewPagerIndicator.getPageChangeListener(indicator).onPageSelected(position);
        }
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
        // The indicator moves before the external listener is told about the scroll.
        indicator.scroll(position, positionOffset);
        if (ViewPagerIndicator.getPageChangeListener(indicator) != null)
        {
            ViewPagerIndicator.getPageChangeListener(indicator).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public final void onPageScrollStateChanged(int state)
	{
        if (ViewPagerIndicator.getPageChangeListener(indicator) != null)
        {
            ViewPagerIndicator.getPageChangeListener(indicator).onPageScrollStateChanged(state);
        }
    }
}
