/*
 * Computes a view's rectangle from its position in the window and its measured size, then shifts
 * it up by statusBarHeight. Example: a view at (10,100), 50 by 20, with a status bar of 24 gives
 * left 10, top 76, right 60, bottom 96.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewBoundsUtil {
    public static Rect getViewRectInWindow(View view, int statusBarHeight) {
        int[] distance = new int[2];
        view.getLocationInWindow(distance);

        Rect rect = new Rect();
        rect.set(distance[0], distance[1], distance[0] + view.getMeasuredWidth(), distance[1] + view.getMeasuredHeight());
        rect.offset(0, -statusBarHeight);
        return rect;
    }
}
