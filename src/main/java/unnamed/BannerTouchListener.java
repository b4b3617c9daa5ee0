/*
 * Stops banner auto-rotation while a finger is down or moving on the view, and resumes it on
 * release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.fragment.AcademyFragment;

public final class BannerTouchListener implements View.OnTouchListener {
	final AcademyFragment fragment;

	public BannerTouchListener(AcademyFragment academyFragment) {
		this.fragment = academyFragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			AcademyFragment.pauseBanner(fragment);
			break;
		case MotionEvent.ACTION_MOVE:
			AcademyFragment.pauseBanner(fragment);
			break;
		case MotionEvent.ACTION_UP:
			AcademyFragment.resumeBanner(fragment);
			break;
		case MotionEvent.ACTION_CANCEL:
			AcademyFragment.resumeBanner(fragment);
			break;
		default:
			break;
		}
		// Returning false leaves the touch unconsumed, so the pager still scrolls and the page
		// still receives clicks.
		return false;
	}

}
