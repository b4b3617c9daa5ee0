/*
 * Pages the views held by EvaluateDetailBig in a ViewPager. The count and each page come from
 * getPageViews on every call, and each page object is the view itself, so add, remove and identity
 * checks all act on the same view objects.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.job.EvaluateDetailBig;

public final class PhotoPagerAdapter2 extends PagerAdapter
{
  final EvaluateDetailBig detailActivity;

  private PhotoPagerAdapter2(EvaluateDetailBig activity)
  {
    this.detailActivity = activity;
  }

  /**
   * The public constructor passes the activity to the private one; its byte argument is not read.
   */
  public PhotoPagerAdapter2(EvaluateDetailBig activity, byte unused)
  {
    this(activity);
  }

  public final void destroyItem(View container, int position, Object object)
  {
    ((ViewPager)container).removeView((View)object);
  }

  public final void finishUpdate(View container)
  {
  }

  public final int getCount()
  {
    return EvaluateDetailBig.getPageViews(this.detailActivity).size();
  }

  /**
   * The view at this position is added to the pager and then returned as its key, which
   * isViewFromObject relies on.
   */
  public final Object instantiateItem(View container, int position)
  {
    ((ViewPager)container).addView((View)EvaluateDetailBig.getPageViews(this.detailActivity).get(position));
    return EvaluateDetailBig.getPageViews(this.detailActivity).get(position);
  }

  public final boolean isViewFromObject(View view, Object object)
  {
    // Because the key is the view itself, a plain reference comparison is enough.
    return view == object;
  }

  public final void restoreState(Parcelable state, ClassLoader loader)
  {
  }

  public final Parcelable saveState()
  {
    // Returning null saves no pager state, and restoreState above ignores whatever it is given.
    return null;
  }

  public final void startUpdate(View container)
  {
  }
}
