/*
 * Click listener that passes the whole submission to
 * AuthenticationCertificateActivity.submitPhotos; any checks happen inside that call.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationCertificateActivity;

public final class CertificateSubmitListener
    implements android.view.View.OnClickListener
{

    public CertificateSubmitListener(AuthenticationCertificateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AuthenticationCertificateActivity.submitPhotos(activity);
    }

    final AuthenticationCertificateActivity activity;
}
