/*
 * Finishes the UrgentActivity it was created with whenever the bound view is clicked, keeping no
 * state.
 */
package unnamed;

import android.view.View;

import dy.dz.UrgentActivity;

public final class UrgentCloseClickListener
    implements android.view.View.OnClickListener
{
    final UrgentActivity activity;

    public UrgentCloseClickListener(UrgentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
