/*
 * Touch listener that watches the popup panel's scroll position on each finger release.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.NearPeopleListActivity;

public final class NearPeopleScrollListener implements View.OnTouchListener
{
	final NearPeopleListActivity activity;

	public NearPeopleScrollListener(NearPeopleListActivity activity)
	{
		this.activity = activity;
	}
	public final boolean onTouch(View v, MotionEvent event) {
		// The panel closes when the release is above the previous one and under the threshold.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Log.i("aab", "lastY = " + NearPeopleListActivity.getPanelOffset(this.activity));
			Log.i("aab", "v.getScrollY() = " + v.getScrollY());
			// For example, with a previous offset of 300 and an initial offset of 200, a release
			// at 150 hides the popup. A release at 250 leaves it open.
			if ((v.getScrollY() < NearPeopleListActivity.getPanelOffset(this.activity)) && (v.getScrollY() < NearPeopleListActivity.getInitialOffset(this.activity)))
			{
				NearPeopleListActivity.hidePopup(this.activity);
			}
			// Recorded on every release, so the next comparison uses this position.
			NearPeopleListActivity.setPanelOffset(this.activity, v.getScrollY());
		}
		// Returning false leaves the event to the view, so normal scrolling still works.
		return false;
	}
}
