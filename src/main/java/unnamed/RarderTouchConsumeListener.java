/*
 * Consumes every touch on the view it is attached to by returning true. As a result, the view's
 * own touch handling never receives the event on this TestRarderActivity screen.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.TestRarderActivity;

public final class RarderTouchConsumeListener
    implements android.view.View.OnTouchListener
{
    final TestRarderActivity activity;

    public RarderTouchConsumeListener(TestRarderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        return true;
    }
}
