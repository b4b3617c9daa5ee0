/*
 * Keeps the banner indicator in step with the pager. When a page is selected, it refreshes the
 * indicator and records the selected position as the current item; scroll events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.AcademyActivity;

public final class BannerPageChangeListener2 implements ViewPager.OnPageChangeListener {
	final AcademyActivity activity;

	public BannerPageChangeListener2(final AcademyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(final int state) {
	}

	@Override
	public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(final int position) {
		// The modulo maps the page index onto the ad count, so page 7 with 5 ads lights indicator
		// 2. The current item still stores the raw position.
		AcademyActivity.refreshIndicator(activity, position % AcademyActivity.getAdList(activity).size());
		AcademyActivity.setCurrentItem(activity, position);
	}
}
