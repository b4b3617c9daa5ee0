/*
 * Feeds the activity's list of banner views to a ViewPager. The page count is the list size, each
 * page is the list's view at that position, and that same view object is the page key, so adding,
 * matching and removing pages all work on the one list. No page state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.dz.JobDetailActivity;

public final class JobDetailPagerAdapter extends PagerAdapter {

    final JobDetailActivity activity;

    public JobDetailPagerAdapter(JobDetailActivity job) {
        this.activity = job;
    }

    /**
     * The byte argument is ignored; this only calls the one-argument constructor.
     */
    public JobDetailPagerAdapter(JobDetailActivity job, byte unused) {
        this(job);
    }

    @Override
    public final void finishUpdate(View container) {
    }

    @Override
    public final int getCount() {
        return JobDetailActivity.getBannerViews(this.activity).size();
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView((View) JobDetailActivity.getBannerViews(this.activity).get(position));
        // Returning the view itself lets isViewFromObject match it by identity and lets
        // destroyItem remove it.
        return JobDetailActivity.getBannerViews(this.activity).get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void startUpdate(View container) {
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
