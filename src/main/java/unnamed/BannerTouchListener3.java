/*
 * Pauses and resumes banner auto-scroll around touches on the banner, and returns false so the
 * pager still handles the touch itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.MerchantDetailActivityNew;

public final class BannerTouchListener3 implements View.OnTouchListener {
	final MerchantDetailActivityNew activity;
	
	public BannerTouchListener3(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		// Codes 1 and 3 are the MotionEvent up and cancel actions; 0 and 2 below are down and
		// move.
		case 3:
		case 1:
			MerchantDetailActivityNew.scheduleAutoScroll(this.activity);
			break;
		case 0:
		case 2:
			MerchantDetailActivityNew.markLoading(this.activity);
			break;
		default:
			break;
		}
		return false;
	}
}
