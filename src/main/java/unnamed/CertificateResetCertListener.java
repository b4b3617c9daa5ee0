/*
 * Click listener that shows the certificate picker dialog and then stores "0" under
 * certificate_number in shared preferences.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationCertificateActivity;
import dy.util.SharedPreferenceUtil;

public final class CertificateResetCertListener
    implements android.view.View.OnClickListener
{

    public CertificateResetCertListener(AuthenticationCertificateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AuthenticationCertificateActivity.showPickerDialog(activity);
        // This write happens right after the picker opens, not after a choice is made.
        SharedPreferenceUtil.putInfoString(activity, "certificate_number", "0");
    }

    final AuthenticationCertificateActivity activity;
}
