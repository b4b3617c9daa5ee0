/*
 * Advances the merchant detail banner by one page per message and reposts itself every two
 * seconds, which makes the auto-scroll loop. While the activity reports it is loading, it stops
 * reposting and marks a pending scroll instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.MerchantDetailActivityNew;

public final class BannerRotateHandler2 extends Handler {
	final MerchantDetailActivityNew activity;
	
	public BannerRotateHandler2(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		try {
			if (!MerchantDetailActivityNew.isLoading(this.activity)) {
				// The next page wraps around the ad count: with 4 ads, page 3 goes to (3+1)%4 = 0.
				int i = (1 + MerchantDetailActivityNew.getCurrentPage(this.activity))
						% MerchantDetailActivityNew.getAdInfos(this.activity).size();
				MerchantDetailActivityNew.setCurrentPage(this.activity, i);
				MerchantDetailActivityNew.getPhotoPager(this.activity).setCurrentItem(
						MerchantDetailActivityNew.getCurrentPage(this.activity));
				MerchantDetailActivityNew.getAutoScrollHandler(this.activity).sendEmptyMessageDelayed(0,
						2000L);
			} else if (MerchantDetailActivityNew.isLoading(this.activity)) {
				MerchantDetailActivityNew.markPendingAutoScroll(this.activity);
			}
		} catch (Exception e) {
		}
	}
}
