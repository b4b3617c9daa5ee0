package unnamed;

import android.view.View;
import android.widget.ScrollView;

import dy.dz.AuthenticationCertificateActivity;

/**
 * Tapping the tip scrolls the page down to the photo and the submit button.
 */
public final class CertificateTitleClickListener
    implements android.view.View.OnClickListener
{

    public CertificateTitleClickListener(AuthenticationCertificateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AuthenticationCertificateActivity.getScrollView(activity).fullScroll(ScrollView.FOCUS_DOWN);
    }

    final AuthenticationCertificateActivity activity;
}
