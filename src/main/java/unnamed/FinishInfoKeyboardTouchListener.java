/*
 * Touch handler that hides the soft keyboard for the captured FinishInfoActivity on every touch
 * event it receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.FinishInfoActivity;
import dy.util.KeyBoardUtil;

public final class FinishInfoKeyboardTouchListener implements View.OnTouchListener {

    final FinishInfoActivity activity;

    public FinishInfoKeyboardTouchListener(FinishInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        KeyBoardUtil.hideKeyBoard(activity);
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
