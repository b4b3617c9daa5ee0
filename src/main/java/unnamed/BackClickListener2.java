/*
 * Click handler bound to a DzChangeSelfActivity that finishes that activity on any click,
 * returning to whatever screen started it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzChangeSelfActivity;

public final class BackClickListener2
    implements android.view.View.OnClickListener
{

    public BackClickListener2(DzChangeSelfActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final DzChangeSelfActivity activity;
}
