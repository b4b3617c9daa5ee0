/*
 * Click listener that calls BindMobileActivity.noOp and then dismisses the activity's voice code
 * dialog, so it ends the same way as the close dialog listener.
 */
package unnamed;

import android.view.View;

import dy.dz.BindMobileActivity;

public final class BindMobileDismissDialogListener
    implements android.view.View.OnClickListener
{

    public BindMobileDismissDialogListener(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        BindMobileActivity.noOp();
        BindMobileActivity.getVoiceDialog(activity).dismiss();
    }

    final BindMobileActivity activity;
}
