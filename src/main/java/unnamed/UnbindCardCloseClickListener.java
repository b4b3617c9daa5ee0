/*
 * Closes the UnBindCardActivity it was built with by calling finish on every click of the bound
 * view. It holds no other state.
 */
package unnamed;

import android.view.View;

import dy.dz.UnBindCardActivity;

public final class UnbindCardCloseClickListener
    implements android.view.View.OnClickListener
{
    final UnBindCardActivity activity;

    public UnbindCardCloseClickListener(UnBindCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
