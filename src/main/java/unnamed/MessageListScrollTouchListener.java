/*
 * Watches finger-up events on a scrolling view and dismisses the activity's popup after a scroll
 * back toward the top. The latest scroll position is kept on the activity between touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzMessageListActivity;

public final class MessageListScrollTouchListener implements View.OnTouchListener {
	final DzMessageListActivity activity;

	public MessageListScrollTouchListener(DzMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The popup is dismissed only if the scroll is below both the last recorded value and
			// the scroll offset. For example, with last 300 and offset 100, a scroll of 80
			// dismisses it and 150 does not.
			if (view.getScrollY() < DzMessageListActivity.getSelectedIndex(this.activity)) {
				if (view.getScrollY() < DzMessageListActivity.getScrollOffset(this.activity))
					DzMessageListActivity.dismissPopup(this.activity);
			}
			DzMessageListActivity.setSelectedIndex(this.activity, view.getScrollY());
		}
		// Returning false leaves the touch unconsumed, so the view still scrolls normally.
		return false;
	}
}
