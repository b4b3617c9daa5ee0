/*
 * Drives the pager's auto-scrolling loop: each run advances the pager one step, then reposts
 * itself on the pager's handler after the pager's interval.
 */
package unnamed;

import dy.autoviewpager.AutoScrollViewPager;

public final class AutoScrollRunnable implements Runnable {
	
	final AutoScrollViewPager pager;
	
	public AutoScrollRunnable(AutoScrollViewPager pager) {
		super();
		this.pager = pager;
	}

	@Override
	public final void run() {
		pager.scrollSelf();
		AutoScrollViewPager.getHandler(pager).postDelayed(this, AutoScrollViewPager.getInterval(pager));
	}
}
