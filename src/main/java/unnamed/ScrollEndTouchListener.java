/*
 * Touch handler that acts when a finger lifts. It compares the view's scroll offset with the
 * offset recorded at the previous lift and closes the popup after a scroll back toward the top.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.RemarkablePeopleActivity;

public final class ScrollEndTouchListener implements View.OnTouchListener {
    final RemarkablePeopleActivity activity;

    public ScrollEndTouchListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.i("aab", "lastY = " + RemarkablePeopleActivity.getScrollY(this.activity));
            Log.i("aab", "v.getScrollY() = " + v.getScrollY());
            // Example: last offset 300, now 100 and threshold 200 closes the popup; now 250 would
            // not. Returning false leaves the event to the view.
            if (v.getScrollY() < RemarkablePeopleActivity.getScrollY(this.activity) && v.getScrollY() < RemarkablePeopleActivity.getScrollThreshold(this.activity)) {
                RemarkablePeopleActivity.dismissPopup(this.activity);
            }

            RemarkablePeopleActivity.setScrollY(this.activity, v.getScrollY());
        }

        return false;
    }
}
