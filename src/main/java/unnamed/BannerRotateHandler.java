/*
 * Drives automatic banner rotation by reposting message 0 to the fragment's banner handler every
 * 2000 ms while the banner is not paused. Once paused, it calls onBannerPaused and stops reposting
 * itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.fragment.AcademyFragment;

public final class BannerRotateHandler extends Handler {
	final AcademyFragment fragment;

	public BannerRotateHandler(AcademyFragment academyFragment) {
		super();
		this.fragment = academyFragment;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		try {
			if (!AcademyFragment.isBannerPaused(fragment)) {

				// The index wraps at the item count. For example, with 5 items, index 4 becomes 0.
				AcademyFragment.setCurrentIndex(
						fragment,
						(AcademyFragment.getCurrentIndex(fragment) + 1)
								% AcademyFragment.getBannerItems(fragment).size());
				
				AcademyFragment.getBannerPager(fragment)
						.setCurrentItem(
								AcademyFragment.getCurrentIndex(fragment));
				
				AcademyFragment.getBannerHandler(fragment)
						.sendEmptyMessageDelayed(0, 2000);
			} else {
				// The repeated pause check is always true in this branch. No further message is
				// queued here, so the loop ends until something else posts again.
				if (AcademyFragment.isBannerPaused(fragment)) {
					AcademyFragment.onBannerPaused(fragment);
				}
			}
		} catch (Exception e) {

		}

	}

}
