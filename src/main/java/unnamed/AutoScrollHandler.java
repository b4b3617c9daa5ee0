/*
 * Moves the academy banner forward one page and reschedules itself every 2000 ms, but only while
 * the user is not touching the banner.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.AcademyActivity;

public final class AutoScrollHandler extends Handler {

	final AcademyActivity activity;

	public AutoScrollHandler(final AcademyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		try {
			if (!AcademyActivity.isTouching(activity)) {
				// Wraps around after the last ad: with 5 ads, item 4 becomes (4+1)%5 = 0. An empty
				// ad list throws ArithmeticException, which the catch swallows, so no further
				// message is queued.
				AcademyActivity.setCurrentItem(activity, (AcademyActivity.getCurrentItem(activity) + 1) % AcademyActivity.getAdList(activity).size());
				AcademyActivity.getViewPager(activity).setCurrentItem(AcademyActivity.getCurrentItem(activity));
				AcademyActivity.getAutoPlayHandler(activity).sendEmptyMessageDelayed(0, 2000);
			} else if (AcademyActivity.isTouching(activity)) {
				// While the banner is touched, no new message is queued; the handler only calls
				// markPendingAutoPlay.
				AcademyActivity.markPendingAutoPlay(activity);
			}
		} catch (Exception ignored) {
		}
	}
}
