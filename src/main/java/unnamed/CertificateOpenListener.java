/*
 * Forwards a click to CertificateActivity.submitCertificate and keeps no state of its own beyond
 * the activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.dz.CertificateActivity;

public final class CertificateOpenListener implements View.OnClickListener {
	final CertificateActivity activity;

	public CertificateOpenListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		CertificateActivity.submitCertificate(activity);
	}
}
