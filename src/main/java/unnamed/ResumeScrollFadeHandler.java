/*
 * Keeps fading the resume preview header after a touch ends. ResumeScrollTouchListener posts the
 * first message. Each message sets the header color, title and alpha from the view's scrollY, and
 * unless polling stops, it posts itself again 5 ms later with the same view.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.dz.DzJobPerviewResumeActivity;

final class ResumeScrollFadeHandler extends Handler {

	final ResumeScrollTouchListener owner;

	ResumeScrollFadeHandler(ResumeScrollTouchListener listener) {
		super();
		owner = listener;
	}

	@Override
	@TargetApi(11)
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		View view = (View) message.obj;
		// Messages with any other what value are ignored; the owner uses 0.
		if (message.what == owner.scrollMessageWhat) {
			// Polling ends here only when two readings in a row are both 0.
			if (owner.lastScrollY == view.getScrollY()
					&& owner.lastScrollY == 0) {
				DzJobPerviewResumeActivity.getHeaderBarLayout(owner.activity).setBackgroundColor(owner.activity.getResources().getColor(2131100144));
				DzJobPerviewResumeActivity.getTitleView(owner.activity).setText(
						DzJobPerviewResumeActivity.getTitleString(owner.activity));
				// Example: if maxScrollDistance is 284 px and scrollY is 71, alpha is 0.25; past
				// 284 px the ratio exceeds 1.
				float f = (float) view.getScrollY()
						/ (float) owner.maxScrollDistance;
				if (Build.VERSION.SDK_INT > 11) {
					DzJobPerviewResumeActivity.getHeaderBarLayout(owner.activity).setAlpha(f);
					DzJobPerviewResumeActivity.getHeaderBackground(owner.activity).setAlpha(f);
					DzJobPerviewResumeActivity.getTitleView(owner.activity).setAlpha(f);
				}
			} else {
				DzJobPerviewResumeActivity.getHeaderBarLayout(owner.activity).setBackgroundColor(owner.activity.getResources().getColor(2131100144));
				DzJobPerviewResumeActivity.getTitleView(owner.activity).setText(
						DzJobPerviewResumeActivity.getTitleString(owner.activity));
				float f1 = (float) view.getScrollY()
						/ (float) owner.maxScrollDistance;
				if (Build.VERSION.SDK_INT > 11) {
					DzJobPerviewResumeActivity.getHeaderBarLayout(owner.activity).setAlpha(f1);
					DzJobPerviewResumeActivity.getHeaderBackground(owner.activity).setAlpha(f1);
					DzJobPerviewResumeActivity.getTitleView(owner.activity).setAlpha(f1);
				}
				// Poll again until the scroll position settles, at most 100 times
				if (owner.retryCount++ < 100) {
					Message pollMessage = owner.handler.obtainMessage(
							owner.scrollMessageWhat, view);
					owner.handler.sendMessageDelayed(pollMessage, 5L);
				}
				// The position is recorded after posting, so the next message compares against
				// this reading.
				owner.lastScrollY = view.getScrollY();
			}
		}
	}
}
