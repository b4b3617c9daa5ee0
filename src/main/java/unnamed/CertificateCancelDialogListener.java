package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AuthenticationCertificateActivity;

public final class CertificateCancelDialogListener
    implements android.view.View.OnClickListener
{

    public CertificateCancelDialogListener(AuthenticationCertificateActivity authenticationcertificateactivity, Dialog dialog1)
    {
        activity = authenticationcertificateactivity;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.cancel();
    }

    final AuthenticationCertificateActivity activity;
    final Dialog dialog;
}
