package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.job.EvaluateDetailBig;

/**
 * Pages come straight from the activity's page view list, so getCount and instantiateItem must
 * read the same list.
 */
public final class PhotoPagerAdapter2 extends PagerAdapter
{
  final EvaluateDetailBig detailActivity;

  private PhotoPagerAdapter2(EvaluateDetailBig paramEvaluateDetailBig)
  {
    this.detailActivity = paramEvaluateDetailBig;
  }

  /**
   * The byte argument is ignored; it only selects this public constructor.
   */
  public PhotoPagerAdapter2(EvaluateDetailBig paramEvaluateDetailBig, byte paramByte)
  {
    this(paramEvaluateDetailBig);
  }

  public final void destroyItem(View paramView, int paramInt, Object paramObject)
  {
    ((ViewPager)paramView).removeView((View)paramObject);
  }

  public final void finishUpdate(View paramView)
  {
  }

  public final int getCount()
  {
    return EvaluateDetailBig.getPageViews(this.detailActivity).size();
  }

  public final Object instantiateItem(View paramView, int paramInt)
  {
    ((ViewPager)paramView).addView((View)EvaluateDetailBig.getPageViews(this.detailActivity).get(paramInt));
    return EvaluateDetailBig.getPageViews(this.detailActivity).get(paramInt);
  }

  public final boolean isViewFromObject(View paramView, Object paramObject)
  {
    // This holds because instantiateItem returns the page view itself as the key.
    return paramView == paramObject;
  }

  public final void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader)
  {
  }

  public final Parcelable saveState()
  {
    // No state is saved, so restoreState has nothing to read.
    return null;
  }

  public final void startUpdate(View paramView)
  {
  }
}
