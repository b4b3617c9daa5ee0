/*
 * Runs on every global layout pass of the new registration screen's view tree. It reads the root
 * view height and the scroll view height and changes no state.
 */
package unnamed;

import android.view.ViewTreeObserver;

import dy.dz.DzRegisterActivityNew;

public final class KeyboardLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final DzRegisterActivityNew activity;

    public KeyboardLayoutListener2(DzRegisterActivityNew dzRegisterActivityNew) {
        this.activity = dzRegisterActivityNew;
    }

    public final void onGlobalLayout() {
        DzRegisterActivityNew.getScrollView(this.activity).getRootView().getHeight();
        DzRegisterActivityNew.getScrollView(this.activity).getHeight();
    }
}
