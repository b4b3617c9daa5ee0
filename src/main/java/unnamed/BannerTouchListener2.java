/*
 * Pauses banner auto-scrolling while a finger is down or moving, and restarts it on release or
 * cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.AcademyActivity;

public final class BannerTouchListener2 implements View.OnTouchListener {
	final AcademyActivity activity;

	public BannerTouchListener2(final AcademyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			AcademyActivity.markTouching(activity);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			AcademyActivity.restartAutoPlay(activity);
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the view still handles its own swipes
		// and clicks.
		return false;
	}
}
