/*
 * On finger lift, dismisses the connect activity's popup when the scroll offset is below both the
 * last saved offset and the activity's threshold, then saves the current offset. Returning false
 * leaves the scrolling itself to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzConnectActivity;

public final class ScrollTouchListener implements View.OnTouchListener {
    final DzConnectActivity activity;
    public ScrollTouchListener(final DzConnectActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (view.getScrollY() < DzConnectActivity.getSelectedPosition(activity) && view.getScrollY() < DzConnectActivity.getTouchThreshold(activity)) {
                DzConnectActivity.dismissPopupFor(activity);
            }
            DzConnectActivity.setSelectedPosition(activity, view.getScrollY());
        }
        return false;
    }
}
