/*
 * Handles a back click on the certificate screen by clearing that activity's temp files through
 * its static helper, then finishing it.
 */
package unnamed;

import android.view.View;

import dy.dz.CertificateActivity;

public final class CertificateBackListener implements View.OnClickListener {
	final CertificateActivity activity;

	public CertificateBackListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		CertificateActivity.clearAllTempFiles(activity);
		activity.finish();
	}
}
