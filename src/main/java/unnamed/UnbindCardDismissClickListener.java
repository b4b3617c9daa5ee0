package unnamed;

import android.view.View;

import dy.dz.UnBindCardActivity;

/**
 * Dismisses the dialog only; the activity stays open.
 */
public final class UnbindCardDismissClickListener
    implements android.view.View.OnClickListener
{
    final UnBindCardActivity activity;

    public UnbindCardDismissClickListener(UnBindCardActivity unbindcardactivity)
    {
        activity = unbindcardactivity;
    }

    @Override
    public final void onClick(View view)
    {
        UnBindCardActivity.getDialog(activity).dismiss();
    }
}
