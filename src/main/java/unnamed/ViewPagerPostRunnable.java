/*
 * Posted task that first ends the pager's current scroll and then repopulates its pages.
 */
package unnamed;

import dy.autoviewpager.ViewPagerCompat;

public final class ViewPagerPostRunnable implements Runnable {
	
	final ViewPagerCompat viewPager;
	
	public ViewPagerPostRunnable(ViewPagerCompat viewPager) {
		super();
		this.viewPager = viewPager;
	}

	@Override
	public final void run() {
		ViewPagerCompat.endScroll(viewPager);
		viewPager.populate();
	}
}
