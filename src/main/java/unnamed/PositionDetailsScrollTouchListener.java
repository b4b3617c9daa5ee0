/*
 * On each finger lift, compares the view's scroll offset with the offset saved at the previous
 * lift. It dismisses the popup when the view has moved back toward the top and now sits below the
 * activity's threshold.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.PositionDetailsActivity;

public final class PositionDetailsScrollTouchListener implements View.OnTouchListener {

    final PositionDetailsActivity activity;

    public PositionDetailsScrollTouchListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.i("aab", "lastY = " + PositionDetailsActivity.getScrollY(activity));
            Log.i("aab", "v.getScrollY() = " + v.getScrollY());
            // Example with threshold 100: going from 500 at the last lift to 80 now dismisses the
            // popup, because 80 < 500 and 80 < 100. Going from 50 to 80 does not dismiss it.
            if (v.getScrollY() < PositionDetailsActivity.getScrollY(activity)) {
                if (v.getScrollY() < PositionDetailsActivity.getScrollThreshold(activity)) {
                    PositionDetailsActivity.dismissPopup(activity);
                }
            }
            // Saved on every lift, so the next comparison uses this lift's offset.
            PositionDetailsActivity.setScrollY( activity, v.getScrollY());
        }
        // Returning false leaves the event unconsumed, so the view still scrolls normally.
        return false;
    }
}
