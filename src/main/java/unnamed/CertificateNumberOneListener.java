/*
 * On click, shows the certificate photo dialog and saves "1" under the "certificate_number"
 * preference key, marking slot 1 of the three slots (0, 1, 2) handled by sibling listeners.
 */
package unnamed;

import android.view.View;

import dy.dz.CertificateActivity;
import dy.util.SharedPreferenceUtil;

public final class CertificateNumberOneListener implements View.OnClickListener {
	final CertificateActivity activity;

	public CertificateNumberOneListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		CertificateActivity.showPhotoDialog(activity);
		SharedPreferenceUtil.putInfoString(activity, "certificate_number", "1");
	}
}
