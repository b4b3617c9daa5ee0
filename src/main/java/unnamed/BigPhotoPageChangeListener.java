/*
 * Keeps the full-screen photo pager in step with the selected page. When a page is selected, it
 * loads that page's image into the matching photo view and rewrites the position counter. Page
 * views and images are both read from the activity by the same index, so the two lists must line
 * up. Taps on a loaded photo close the activity.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.util.Log;

import dy.bean.AdimageListItem;
import dy.job.JobDetailBigPhotoActivity;
import dy.view.bigphoto.PhotoBigView;

public final class BigPhotoPageChangeListener implements ViewPager.OnPageChangeListener
{
    final JobDetailBigPhotoActivity activity;

    public BigPhotoPageChangeListener(JobDetailBigPhotoActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i)
    {
        Log.e("aab", "onPageScrollStateChanged  arg0 = " + i);
    }

    @Override
    public final void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public final void onPageSelected(int i)
    {
        ((PhotoBigView)JobDetailBigPhotoActivity.getPhotoViews(activity).get(i)).loadImage(((AdimageListItem)JobDetailBigPhotoActivity.getAdImages(activity).get(i)).ad_image, ((AdimageListItem)JobDetailBigPhotoActivity.getAdImages(activity).get(i)).ad_image, JobDetailBigPhotoActivity.getDisplayOptions(activity), new PhotoPageTapListener(this), new PhotoPageViewTapListener(this));
        // Shows a 1-based position: selecting index 2 of 5 images gives "3/5".
        JobDetailBigPhotoActivity.getIndexText(activity).setText((i + 1) + "/" + JobDetailBigPhotoActivity.getAdImages(activity).size());
    }
}
