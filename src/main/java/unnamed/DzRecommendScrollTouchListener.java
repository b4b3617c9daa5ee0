/*
 * Touch listener that closes the recommendation popup when a finger lift leaves the scroll view
 * above both its last recorded lift position and a minimum offset. Every lift records the new
 * position.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzRecommendActivity;

public final class DzRecommendScrollTouchListener implements View.OnTouchListener {

	final DzRecommendActivity activity;

	public DzRecommendScrollTouchListener(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_UP) {
			if(v.getScrollY() < DzRecommendActivity.getScrollPos(activity)
					&& v.getScrollY() < DzRecommendActivity.getMinOffset(activity)) {
				DzRecommendActivity.closePopup(activity);
			}
			DzRecommendActivity.setScrollPos(activity, v.getScrollY());
		}
		// Returns false so the scroll view still receives and handles the touch.
		return false;
	}
}
