/*
 * Dismisses the dialog returned by UnBindCardActivity.getDialog when clicked. The activity must
 * already hold a dialog, or the call fails with a NullPointerException.
 */
package unnamed;

import android.view.View;

import dy.dz.UnBindCardActivity;

public final class UnbindCardDismissClickListener
    implements android.view.View.OnClickListener
{
    final UnBindCardActivity activity;

    public UnbindCardDismissClickListener(UnBindCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        UnBindCardActivity.getDialog(activity).dismiss();
    }
}
