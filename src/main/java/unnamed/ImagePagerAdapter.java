/*
 * ViewPager adapter over the page-view list held by ShowImages. Each position maps to the view at
 * that index, which is added to the pager when instantiated and removed when destroyed. Because
 * the view itself is returned as the page key, isViewFromObject is a plain identity check.
 * saveState returns null and the other lifecycle hooks do nothing, so no pager state is kept.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.job.ShowImages;

public final class ImagePagerAdapter extends PagerAdapter
{
	final ShowImages images;

	private ImagePagerAdapter(ShowImages images) {
		this.images = images;
	}

	// Public entry point for the private constructor
	public ImagePagerAdapter(ShowImages images, byte b) {
		this(images);
	}

	@Override
	public final int getCount() {
		// The count tracks the list size, so changes to that list need notifyDataSetChanged before
		// the pager sees them.
		return ShowImages.getPageViews(images).size();
	}

	@Override
	public Object instantiateItem(View container, int position)
	{
		((ViewPager) container).addView(ShowImages.getPageViews(images).get(position));
		return ShowImages.getPageViews(images).get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1)
	{
		return arg0 == arg1;
	}

	@Override
	public void finishUpdate(View arg0) {

	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View arg0) {

	}
}
