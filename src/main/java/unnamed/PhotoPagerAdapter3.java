/*
 * Serves the activity's prebuilt page views to a ViewPager through the older View-based
 * PagerAdapter callbacks. Each page's key object is the page view itself. So instantiateItem adds
 * and returns that view, isViewFromObject compares by identity, and destroyItem removes it. No
 * pager state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.job.JobDetailBigPhotoActivity;

public final class PhotoPagerAdapter3 extends PagerAdapter
{
    final JobDetailBigPhotoActivity activity;

    private PhotoPagerAdapter3(JobDetailBigPhotoActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * The byte parameter is ignored; this constructor only forwards to the private one.
     */
    public PhotoPagerAdapter3(JobDetailBigPhotoActivity activity, byte unused)
    {
        this(activity);
    }

    @Override
    public final void destroyItem(View view, int i, Object obj)
    {
        ((ViewPager)view).removeView((View)obj);
    }

    @Override
    public final void finishUpdate(View view)
    {
    }

    @Override
    public final int getCount()
    {
        // Read on every call, so the count follows the current size of the activity's page list.
        return JobDetailBigPhotoActivity.getPageViews(activity).size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }

    @Override
    public final Object instantiateItem(View view, int i)
    {
        ((ViewPager)view).addView((View)JobDetailBigPhotoActivity.getPageViews(activity).get(i));
        return JobDetailBigPhotoActivity.getPageViews(activity).get(i);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader)
    {
    }

    @Override
    public final Parcelable saveState()
    {
        // Returning null means nothing is saved, and restoreState above ignores whatever it is
        // given.
        return null;
    }

    @Override
    public final void startUpdate(View view)
    {
    }

}
