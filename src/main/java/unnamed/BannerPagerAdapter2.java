/*
 * Supplies the academy banner pages directly from the activity's list of image views. Each page is
 * the image view at its position: it is added to the pager on demand, given a click listener bound
 * to that position, and removed when the pager discards it. Saving and restoring state do nothing.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import dy.job.AcademyActivity;

public final class BannerPagerAdapter2 extends PagerAdapter {
	final AcademyActivity activity;
	
	private BannerPagerAdapter2(final AcademyActivity activity) {
		this.activity = activity;
	}

	public BannerPagerAdapter2(final AcademyActivity activity, final byte marker) {
		this(activity);
	}

	@Override
	public final int getCount() {
		// The page count is the number of image views, so it must not exceed the ad list that
		// BannerItemClickListener3 indexes with the same position.
		return AcademyActivity.getImageViews(activity).size();
	}

	@Override
	public final boolean isViewFromObject(final View view, final Object object) {
		// Comparing by identity works because instantiateItem returns the page view itself as its
		// key object.
		return view == object;
	}

	@Override
	public final void destroyItem(final View container, final int position, final Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public final Object instantiateItem(final View container, final int position) {
		((ViewPager) container).addView((View) AcademyActivity.getImageViews(activity).get(position));
		// A new listener is attached on every instantiation and replaces any earlier listener on
		// that view.
		AcademyActivity.getImageViews(activity).get(position).setOnClickListener(new BannerItemClickListener3(this, position));
		return AcademyActivity.getImageViews(activity).get(position);
	}

	@Override
	public final void restoreState(final Parcelable p, final ClassLoader c) {
	}

	@Override
	public final Parcelable saveState() {
		// Returning null means the adapter keeps no state across a restore.
		return null;
	}

	@Override
	public final void startUpdate(final View container) {
	}

	@Override
	public final void finishUpdate(final View container) {
	}
}
