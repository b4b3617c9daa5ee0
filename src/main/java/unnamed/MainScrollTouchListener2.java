/*
 * Watches finger releases on a scrolling view and dismisses the merchant popup when the view has
 * scrolled back below both its last recorded offset and the activity's hidden offset.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.job.MainActivity;

public final class MainScrollTouchListener2 implements View.OnTouchListener {

    final MainActivity activity;

    public MainScrollTouchListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.i("aab", "lastY = " + MainActivity.getCurrentOffset(activity));
            Log.i("aab", "v.getScrollY() = " + v.getScrollY());
            // Example: last offset 300 and hidden offset 200; scrollY 150 dismisses the popup,
            // while 250 does not because it is not below 200.
            if (v.getScrollY() < MainActivity.getCurrentOffset(activity) && v.getScrollY() < MainActivity.getHiddenOffset(activity)) {
                MainActivity.dismissMerchantPopup(activity);
            }
            // Stored on every release, so the next comparison is against this position.
            MainActivity.setCurrentOffset(activity, v.getScrollY());
        }
        // Returning false leaves the touch to the view's own scrolling.
        return false;
    }
}
