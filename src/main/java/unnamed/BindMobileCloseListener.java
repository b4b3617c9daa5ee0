/*
 * Click listener that finishes its BindMobileActivity and closes the binding screen, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.BindMobileActivity;

public final class BindMobileCloseListener
    implements android.view.View.OnClickListener
{

    public BindMobileCloseListener(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final BindMobileActivity activity;
}
