/*
 * Finishes the WishLocateActivity it holds when the bound view is clicked, with no other work or
 * state.
 */
package unnamed;

import android.view.View;

import dy.dz.WishLocateActivity;

public final class WishLocateCloseClickListener2
    implements android.view.View.OnClickListener
{
    final WishLocateActivity activity;

    public WishLocateCloseClickListener2(WishLocateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
