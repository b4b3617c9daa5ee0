package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AuthenticationCallingCardActivity;

public final class CallingCardCancelDialogListener
    implements android.view.View.OnClickListener
{

    public CallingCardCancelDialogListener(AuthenticationCallingCardActivity authenticationcallingcardactivity, Dialog dialog1)
    {
        activity = authenticationcallingcardactivity;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.cancel();
    }

    final AuthenticationCallingCardActivity activity;
    final Dialog dialog;
}
