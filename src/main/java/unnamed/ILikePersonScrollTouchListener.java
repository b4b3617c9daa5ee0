/*
 * Touch handler that, when the finger lifts, compares the view's scroll offset with the last
 * offset stored in the activity through setSelectedIndex.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.ILikePersonActivity;

public final class ILikePersonScrollTouchListener implements View.OnTouchListener {

    final ILikePersonActivity activity;

    public ILikePersonScrollTouchListener(ILikePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Both conditions must hold; for example, a stored 300, a minimum of 100 and a current
            // 50 dismiss the popup.
            if (v.getScrollY() < ILikePersonActivity.getSelectedIndex(activity) && v.getScrollY() < ILikePersonActivity.getMinScrollY(activity)) {
                ILikePersonActivity.dismissPopup(activity);
            }
            // The current offset is stored on every lift, so the next comparison uses it.
            ILikePersonActivity.setSelectedIndex(activity, v.getScrollY());
        }
        return false;
    }
}
