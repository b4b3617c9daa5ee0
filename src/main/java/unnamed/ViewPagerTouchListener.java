/*
 * Stops the academy pager's auto-play while a finger is down or moving, and restarts it when the
 * finger lifts or the gesture is cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.AcademyActivity;

public final class ViewPagerTouchListener implements View.OnTouchListener {

	final AcademyActivity activity;

	public ViewPagerTouchListener(final AcademyActivity activity) {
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
		// Returning false leaves the touch unconsumed, so the view still performs its own paging.
		return false;
	}
}
