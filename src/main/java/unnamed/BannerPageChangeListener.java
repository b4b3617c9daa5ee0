/*
 * Keeps the banner dot indicator and the fragment's rotation index in step with manual or
 * automatic page changes of the banner ViewPager.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import dy.fragment.AcademyFragment;

public final class BannerPageChangeListener implements OnPageChangeListener {
	final AcademyFragment fragment;

	public BannerPageChangeListener(AcademyFragment academyFragment) {
		this.fragment = academyFragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// The indicator is chosen by page modulo banner item count. For example, with 5 items,
		// page 7 lights dot 2. The unreduced page number is what gets stored as the current index.
		AcademyFragment.selectIndicator(fragment, arg0
				% AcademyFragment.getBannerItems(fragment).size());
		AcademyFragment.setCurrentIndex(fragment,arg0);
	}

}
