/*
 * Supplies the banner ViewPager with views that already exist and are held by AcademyFragment. It
 * adds each view on demand and attaches a BannerItemClickListener2 that carries the view's
 * position. The view object itself serves as the page key, which is why isViewFromObject compares
 * by identity.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.fragment.AcademyFragment;

public final class BannerPagerAdapter extends PagerAdapter {
	final AcademyFragment fragment;

	private BannerPagerAdapter(AcademyFragment academyFragment) {
		this.fragment = academyFragment;
	}

	/**
	 * The byte argument is ignored. This constructor only forwards to the private one.
	 */
	public BannerPagerAdapter(AcademyFragment academyFragment, byte marker) {
		this(academyFragment);
	}

	@Override
	public int getCount() {

		// The page count is the number of banner views, not the number of banner items. Click
		// handling indexes the item list with the same position, so the two lists must line up.
		return AcademyFragment.getBannerViews(fragment).size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		// Identity comparison works because instantiateItem returns the very view it adds to the
		// container.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {

		((ViewPager) container).removeView((View) object);

	}

	@Override
	public Object instantiateItem(View container, final int position) {
		((ViewPager) container).addView((View) AcademyFragment.getBannerViews(fragment).get(position));
		// A new click listener is attached each time the page is instantiated, replacing any
		// earlier one on the same view.
		AcademyFragment.getBannerViews(fragment).get(position)
				.setOnClickListener(new BannerItemClickListener2(this, position));
		
		return AcademyFragment.getBannerViews(fragment).get(position);
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

	@Override
	public Parcelable saveState() {

		// Returning null means the pager keeps no adapter state across configuration changes. The
		// matching restoreState does nothing.
		return null;
	}

	@Override
	public void startUpdate(View arg0) {

	}

	@Override
	public void finishUpdate(View arg0) {

	}
}
