/*
 * Click listener that finishes its AuthenticationCertificateActivity, whichever view was clicked,
 * without touching the photo state.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationCertificateActivity;

public final class CertificateFinishListener
    implements android.view.View.OnClickListener
{

    public CertificateFinishListener(AuthenticationCertificateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final AuthenticationCertificateActivity activity;
}
