/*
 * Click handler that delegates to UnBindCardActivity.showUnbindDialog for the activity it was
 * created with. It keeps no state of its own.
 */
package unnamed;

import android.view.View;

import dy.dz.UnBindCardActivity;

public final class UnbindCardClickListener
    implements android.view.View.OnClickListener
{
    final UnBindCardActivity activity;

    public UnbindCardClickListener(UnBindCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        UnBindCardActivity.showUnbindDialog(activity);
    }
}
