/*
 * Keeps the banner indicators in step with a ViewPager. Each newly selected page updates the
 * activity's indicator and records the raw pager position; scroll events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.dz.JobDetailActivity;

// ViewPager滑动事件
public final class JobDetailPageChangeListener implements ViewPager.OnPageChangeListener {

    final JobDetailActivity activity;

    public JobDetailPageChangeListener(JobDetailActivity job) {
        this.activity = job;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The modulo wraps pager positions onto real items, e.g. 5 items and position 7 give
        // indicator 2. The banner item list must not be empty.
        JobDetailActivity.updateIndicators(this.activity, position % JobDetailActivity.getBannerItems(this.activity).size());
        JobDetailActivity.setCurrentBannerPosition(this.activity, position);
    }

}
