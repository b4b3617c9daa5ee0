/*
 * Records the view's scroll position at each finger lift and may toggle the activity from it. It
 * returns false, so the view still handles the touch and scrolls.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.job.MerchantListActivity;

public final class ScrollTouchListener4 implements View.OnTouchListener {
    final MerchantListActivity activity;

    public ScrollTouchListener4(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        // on finger up: toggle when scrolled back above both the last position and the threshold
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.i("aab", "lastY = " + MerchantListActivity.getScrollOffset(this.activity));
            Log.i("aab", "v.getScrollY() = " + view.getScrollY());
            if (view.getScrollY() < MerchantListActivity.getScrollOffset(this.activity) && view.getScrollY() < MerchantListActivity.getScrollY(this.activity)) {
                MerchantListActivity.toggle(this.activity);
            }
            // The offset is saved on every lift, so each lift is compared with the one before it.
            // For example, lifts at 400 then 250 with a threshold of 300 toggle on the second
            // lift.
            MerchantListActivity.setScrollOffset(this.activity, view.getScrollY());
        }
        return false;
    }
}
