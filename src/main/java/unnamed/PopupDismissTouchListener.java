/*
 * Closes every filter popup on touch. Each of the sort, position and area popups that exists is
 * dismissed, and its showing flag is cleared. Returning true consumes the event, so the touched
 * view does not handle it itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.JobListActivity;

public final class PopupDismissTouchListener implements View.OnTouchListener {

	final JobListActivity activity;

	public PopupDismissTouchListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (null != JobListActivity.getSortPopup(activity)) {
			JobListActivity.getSortPopup(activity).dismiss();
			JobListActivity.setSortShowing(activity, false);
		}
		if (null != JobListActivity.getPositionPopup(activity)) {
			JobListActivity.getPositionPopup(activity).dismiss();
			JobListActivity.setPositionShowing(activity, false);
		}
		if (null != JobListActivity.getAreaPopup(activity)) {
			JobListActivity.getAreaPopup(activity).dismiss();
			JobListActivity.setAreaShowing(activity, false);
		}
		return true;
	}
}
