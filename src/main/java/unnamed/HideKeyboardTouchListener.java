/*
 * Touch handler that hides the soft keyboard and the input menu's extend container whenever the
 * view is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    final HxEaseChatFragment fragment;

    public HideKeyboardTouchListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.hideKeyboard();
        this.fragment.inputMenu.hideExtendMenuContainer();
        // Returning false leaves the event unconsumed, so the touched view still scrolls and
        // handles its own clicks.
        return false;
    }
}
