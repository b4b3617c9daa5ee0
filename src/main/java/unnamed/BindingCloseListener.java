/*
 * Click listener that finishes its BindingActivity, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.BindingActivity;

public final class BindingCloseListener
    implements android.view.View.OnClickListener
{

    public BindingCloseListener(BindingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final BindingActivity activity;
}
