/*
 * Click listener that dismisses the voice code dialog held by the BindMobileActivity; that dialog
 * must already exist when the view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.BindMobileActivity;

public final class BindMobileCloseDialogListener
    implements android.view.View.OnClickListener
{

    public BindMobileCloseDialogListener(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        BindMobileActivity.getVoiceDialog(activity).dismiss();
    }

    final BindMobileActivity activity;
}
