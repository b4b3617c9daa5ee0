/*
 * Touch listener for the person-info scroll view. It finishes the screen when a finger lift leaves
 * the view scrolled back above both its previous lift position and a minimum offset.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzPersonInfoActivity;

public final class DzPersonInfoScrollTouchListener implements View.OnTouchListener {

	final DzPersonInfoActivity activity;

	public DzPersonInfoScrollTouchListener(DzPersonInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Example: with a previous offset of 120 and a minimum of 50, a lift at scrollY 30
		// finishes the screen, while a lift at 80 only records 80.
		if(event.getAction() == MotionEvent.ACTION_UP) {
			Log.i("aab", "lastY = " + DzPersonInfoActivity.getScrollOffset(activity));
			Log.i("aab", "v.getScrollY() = "+ v.getScrollY());
			if(v.getScrollY() < DzPersonInfoActivity.getScrollOffset(activity) && v.getScrollY()<DzPersonInfoActivity.getMinScrollOffset(activity)){
				activity.finish();
			}
			DzPersonInfoActivity.setScrollOffset(activity, v.getScrollY());
		}
		// Returning false lets the scroll view keep handling the touch itself.
		return false;
	}
}
