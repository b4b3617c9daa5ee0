/*
 * Polls a scrolled view every 5 ms after the finger lifts, updating the fragment's title bar
 * opacity until two checks in a row see the same scroll offset. It shares its message code, last
 * offset and distance with the FindJobTouchListener that created it. It schedules itself through
 * that listener's handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.fragment.FindJobFragment;

final class ScrollCheckHandler extends Handler {
    final FindJobTouchListener touchListener;

    ScrollCheckHandler(FindJobTouchListener findJobTouchListener) {
        touchListener = findJobTouchListener;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        View view = (View) (msg.obj);
        // Messages with any other code are ignored.
        if (msg.what == touchListener.checkWhat) {
            // An unchanged offset means scrolling has stopped: the bar gets its final update and
            // no further check is queued, which ends the polling.
            if (touchListener.lastScrollY == view.getScrollY()) {
                FindJobFragment.getOverlayLeft(touchListener.fragment).setBackgroundColor(touchListener.fragment.getResources().getColor(R.color.white));
                FindJobFragment.getTitleLabel(touchListener.fragment).setText(FindJobFragment.getPageTitle(touchListener.fragment));
                FindJobFragment.getBackIcon(touchListener.fragment).setVisibility(View.VISIBLE);
                // An offset of 71 over a distance of 142 gives opacity 0.5.
                float f = (float) view.getScrollY() / (float) touchListener.maxScrollDistance;
                if (android.os.Build.VERSION.SDK_INT > 11) {
                    FindJobFragment.getOverlayLeft(touchListener.fragment).setAlpha(f);
                    FindJobFragment.getOverlayRight(touchListener.fragment).setAlpha(f);
                    FindJobFragment.getTitleLabel(touchListener.fragment).setAlpha(f);
                    FindJobFragment.getBackIcon(touchListener.fragment).setAlpha(f);
                }
            } else {
                FindJobFragment.getOverlayLeft(touchListener.fragment).setBackgroundColor(touchListener.fragment.getResources().getColor(R.color.white));
                FindJobFragment.getTitleLabel(touchListener.fragment).setText(FindJobFragment.getPageTitle(touchListener.fragment));
                FindJobFragment.getBackIcon(touchListener.fragment).setVisibility(View.VISIBLE);
                float f1 = (float) view.getScrollY() / (float) touchListener.maxScrollDistance;
                if (android.os.Build.VERSION.SDK_INT > 11) {
                    FindJobFragment.getOverlayLeft(touchListener.fragment).setAlpha(f1);
                    FindJobFragment.getOverlayRight(touchListener.fragment).setAlpha(f1);
                    FindJobFragment.getTitleLabel(touchListener.fragment).setAlpha(f1);
                    FindJobFragment.getBackIcon(touchListener.fragment).setAlpha(f1);
                }
                // The view is still moving, so the next check is queued and this offset is
                // remembered. With offsets 300, 310 and 310 at successive checks, the first two
                // each queue another check and the third stops.
                touchListener.scrollHandler.sendMessageDelayed(touchListener.scrollHandler.obtainMessage(touchListener.checkWhat, view), 5);
                touchListener.lastScrollY = view.getScrollY();
            }
        }
    }
}
