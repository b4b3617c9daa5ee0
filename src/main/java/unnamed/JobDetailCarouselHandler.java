/*
 * Advances the job detail banner by one page per message and schedules the next message 2000 ms
 * later. While autoplay is paused, it only marks the activity as pending and schedules nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.JobDetailActivity;

public final class JobDetailCarouselHandler extends Handler {


    final JobDetailActivity activity;

    public JobDetailCarouselHandler(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            if (!JobDetailActivity.isAutoPlayPaused(activity)) {
                // The modulo wraps the position: with 3 banners, position 2 goes to 0. With an
                // empty list, the modulo by zero throws, and the catch returns without scheduling
                // another step.
                JobDetailActivity.setCurrentBannerPosition(activity, (JobDetailActivity.getCurrentBannerPosition(activity) + 1) % JobDetailActivity.getBannerItems(activity).size());
                JobDetailActivity.getBannerPager(activity).setCurrentItem(JobDetailActivity.getCurrentBannerPosition(activity));
                JobDetailActivity.getAutoScrollHandler(activity).sendEmptyMessageDelayed(0, 2000);
            } else if (JobDetailActivity.isAutoPlayPaused(activity)) {
                JobDetailActivity.markAutoPlayPending(activity);
            }
        } catch (Exception e) {
            return;
        }
    }
}
