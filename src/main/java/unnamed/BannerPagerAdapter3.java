/*
 * PagerAdapter for the merchant detail banner that serves the activity's prebuilt ad image views
 * as pages. Each page object is the view itself, so instantiateItem adds that view to the pager
 * and returns it, isViewFromObject compares by identity, and destroyItem removes the view again.
 * No pager state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.job.MerchantDetailActivityNew;

public final class BannerPagerAdapter3 extends PagerAdapter {
	final MerchantDetailActivityNew activity;
	
	public BannerPagerAdapter3(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void destroyItem(View view, int position,
			Object object) {
		((ViewPager) view).removeView((View) object);
	}

	@Override
	public final void finishUpdate(View view) {
	}

	@Override
	public final int getCount() {
		// The page count follows the image view list, not the ad info list.
		return MerchantDetailActivityNew.getAdImageViews(this.activity).size();
	}

	@Override
	public final Object instantiateItem(View view, int position) {
		((ViewPager) view).addView((View) MerchantDetailActivityNew
				.getAdImageViews(this.activity).get(position));
		return MerchantDetailActivityNew.getAdImageViews(this.activity)
				.get(position);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final void restoreState(Parcelable state,
			ClassLoader loader) {
	}

	@Override
	public final Parcelable saveState() {
		return null;
	}

	@Override
	public final void startUpdate(View view) {
	}
}
