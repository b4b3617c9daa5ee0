/*
 * Watches touch releases on a scrolling view of the main screen and dismisses the popup when the
 * release position is below both the last recorded scroll position and the activity's minimum
 * offset.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzMainActivity;

public final class MainScrollTouchListener implements View.OnTouchListener {
    final DzMainActivity activity;

    public MainScrollTouchListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.i("aab", "lastY = " + DzMainActivity.getPreviewIndex(activity));
            Log.i("aab", "v.getScrollY() = " + v.getScrollY());
            // On release, dismiss when scrolled back up past both the last position and the offset
            if (v.getScrollY() < DzMainActivity.getPreviewIndex(activity)
                    && v.getScrollY() < DzMainActivity.getMinOffset(activity)) {
                DzMainActivity.dismissPopupFor(activity);
            }
            // Recorded on every release, so the next release compares against this one; e.g.
            // previous 300 and offset 200 dismiss at 150 but not at 250. Returning false leaves
            // the event to the view.
            DzMainActivity.setPreviewIndex(activity, v.getScrollY());
        }
        return false;
    }
}
