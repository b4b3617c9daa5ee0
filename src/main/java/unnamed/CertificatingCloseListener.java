/*
 * Closes the certificating screen on click by finishing the activity; no data is saved or
 * returned.
 */
package unnamed;

import android.view.View;

import dy.dz.CertificatingActivity;

public final class CertificatingCloseListener implements View.OnClickListener {
	final CertificatingActivity activity;

	public CertificatingCloseListener(CertificatingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
