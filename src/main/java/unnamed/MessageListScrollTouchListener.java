package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzMessageListActivity;

public final class MessageListScrollTouchListener implements View.OnTouchListener {
	final DzMessageListActivity activity;

	public MessageListScrollTouchListener(DzMessageListActivity paramDzMessageListActivity) {
		this.activity = paramDzMessageListActivity;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		boolean bool = false;
		int i = paramMotionEvent.getAction();
		if (i == MotionEvent.ACTION_UP) {
			int j = paramView.getScrollY();
			int k = DzMessageListActivity.getSelectedIndex(this.activity);
			if (j < k) {
				int m = paramView.getScrollY();
				int n = DzMessageListActivity.getScrollOffset(this.activity);
				if (m < n)
					DzMessageListActivity.dismissPopup(this.activity);
			}
			DzMessageListActivity.setSelectedIndex(this.activity, paramView.getScrollY());
		}
		return bool;
	}
}
