/*
 * Hides the soft keyboard on each touch of the attached view and returns false, so the touch is
 * not consumed and the view's normal handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.ChangeInfoActivity;
import dy.util.KeyBoardUtil;

public final class ChangeInfoTouchListener implements View.OnTouchListener {
	final ChangeInfoActivity activity;

	public ChangeInfoTouchListener(ChangeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		KeyBoardUtil.hideKeyBoard(activity);
		return false;
	}
}
