/*
 * Global layout listener for DzCheckCodeLoginActivity. It runs on every layout pass of the view
 * tree and reads the heights of the login scroll view and of its root view.
 */
package unnamed;

import android.view.ViewTreeObserver;

import dy.dz.DzCheckCodeLoginActivity;

public final class KeyboardLayoutListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    public KeyboardLayoutListener(DzCheckCodeLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout()
    {
        // Both heights are read but their values are not used.
        DzCheckCodeLoginActivity.getScrollView(activity).getRootView().getHeight();
        DzCheckCodeLoginActivity.getScrollView(activity).getHeight();
    }

    final DzCheckCodeLoginActivity activity;
}
