/*
 * Keeps the merchant detail banner's indicator and stored current page in step with the ViewPager
 * as the user swipes; the scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.MerchantDetailActivityNew;

public final class BannerPageChangeListener3 implements
		ViewPager.OnPageChangeListener {
	final MerchantDetailActivityNew activity;
	
	public BannerPageChangeListener3(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int page) {
		// The page index is reduced modulo the ad count before it reaches the indicator, e.g. page
		// 7 with 3 ads lights dot 1, while the raw page is stored as the current page.
		MerchantDetailActivityNew.updateIndicator(
				this.activity,
				page
						% MerchantDetailActivityNew.getAdInfos(this.activity).size());
		MerchantDetailActivityNew.setCurrentPage(this.activity, page);
	}
}
