/*
 * Click listener for the photo choice dialog that cancels the dialog it holds; the stored activity
 * reference is never used in onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AuthenticationCertificateActivity;

public final class CertificateCancelDialogListener
    implements android.view.View.OnClickListener
{

    public CertificateCancelDialogListener(AuthenticationCertificateActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.cancel();
    }

    final AuthenticationCertificateActivity activity;
    final Dialog dialog;
}
