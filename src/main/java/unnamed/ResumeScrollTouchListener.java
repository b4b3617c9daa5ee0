/*
 * Drives the resume preview header fade from touches on a scrolling view. While the finger moves,
 * the header color, title and alpha follow the current scrollY. When the finger lifts, the same
 * update runs once and ResumeScrollFadeHandler keeps tracking the position at 5 ms intervals,
 * reading and updating this listener's fields.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzJobPerviewResumeActivity;
import dy.util.Common;

public final class ResumeScrollTouchListener implements
		android.view.View.OnTouchListener {
	final DzJobPerviewResumeActivity activity;
	Handler handler;
	int lastScrollY;
	int maxScrollDistance;
	int retryCount;
	int scrollMessageWhat;

	public ResumeScrollTouchListener(
			DzJobPerviewResumeActivity dzJobPerviewResumeActivity) {
		activity = dzJobPerviewResumeActivity;
		lastScrollY = 0;
		scrollMessageWhat = 0;
		retryCount = 0;
		// The fade runs over 142 dp converted to pixels; scrollY divided by this value gives the
		// alpha.
		maxScrollDistance = Common.dip2px(activity, 142F);
		// The handler is created last, after the fields it reads have been set.
		handler = new ResumeScrollFadeHandler(this);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		float f = 0.0F;
		switch (event.getAction()) {
		default:
			break;

		// Action 1 is MotionEvent.ACTION_UP.
		case 1: // '\001'
			DzJobPerviewResumeActivity.getHeaderBarLayout(activity).setBackgroundColor(
					activity.getResources().getColor(2131100144));
			f = (float) view.getScrollY() / (float) maxScrollDistance;
			DzJobPerviewResumeActivity.getTitleView(activity).setText(
					DzJobPerviewResumeActivity.getTitleString(activity));
			if(Build.VERSION.SDK_INT>11) {
				DzJobPerviewResumeActivity.getHeaderBarLayout(activity).setAlpha(f);
				DzJobPerviewResumeActivity.getHeaderBackground(activity).setAlpha(f);
				DzJobPerviewResumeActivity.getTitleView(activity).setAlpha(f);
			}
			// Resetting the counter gives each lift a fresh budget of 100 follow-up polls.
			retryCount = 0;
			// Keep following the scroll position while the view flings on
			handler.sendMessageDelayed(
					handler.obtainMessage(scrollMessageWhat, view), 5L);
			break;

		// Action 2 is MotionEvent.ACTION_MOVE; no polling starts from here.
		case 2: // '\002'
			DzJobPerviewResumeActivity.getHeaderBarLayout(activity).setBackgroundColor(
					activity.getResources().getColor(2131100144));
			DzJobPerviewResumeActivity.getTitleView(activity).setText(
					DzJobPerviewResumeActivity.getTitleString(activity));
			if (Build.VERSION.SDK_INT > 11) {
				float f1 = (float) view.getScrollY()
						/ (float) maxScrollDistance;
				if (Build.VERSION.SDK_INT > 11) {
					DzJobPerviewResumeActivity.getHeaderBarLayout(activity).setAlpha(f1);
					DzJobPerviewResumeActivity.getHeaderBackground(activity).setAlpha(f1);
					DzJobPerviewResumeActivity.getTitleView(activity).setAlpha(f1);
				}
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the view still scrolls itself.
		return false;
	}

}
