/*
 * Click listener for the photo choice dialog that cancels the dialog it was built with; the stored
 * activity reference is never used in onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AuthenticationCallingCardActivity;

public final class CallingCardCancelDialogListener
    implements android.view.View.OnClickListener
{

    public CallingCardCancelDialogListener(AuthenticationCallingCardActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.cancel();
    }

    final AuthenticationCallingCardActivity activity;
    final Dialog dialog;
}
