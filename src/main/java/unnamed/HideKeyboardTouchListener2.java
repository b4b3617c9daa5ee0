/*
 * Hides the soft keyboard on any touch of the view it is attached to in the job search screen.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.SearchJobActivity;
import dy.util.KeyBoardUtil;

/**
 * 触摸监听，触摸收起键盘
 * 一个参数：SearchJobActivity activity
 */
public final class HideKeyboardTouchListener2 implements View.OnTouchListener {
	final SearchJobActivity activity;

	public HideKeyboardTouchListener2(SearchJobActivity activity){
		this.activity=activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		KeyBoardUtil.hideKeyBoard(activity);
		// Returns false so the touch is not consumed and the view still scrolls or clicks
		// normally.
		return false;
	}
}
