/*
 * Turns a certificate submission result into navigation: success == 1 moves on to
 * CertificatingActivity and closes this screen, and any other value stays and shows the error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CertificateResp;
import dy.dz.CertificateActivity;
import dy.dz.CertificatingActivity;
import dy.util.MentionUtil;

public final class CertificateResultHandler3 extends Handler {
	final CertificateActivity activity;

	public CertificateResultHandler3(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The sender must put a non-null CertificateResp in obj; any other object fails here with
		// a cast exception, and null fails on the field read.
		CertificateResp resp = (CertificateResp) msg.obj;
		if (resp.success == 1) {
			Intent intent = new Intent(activity, CertificatingActivity.class);
			intent.putExtra("is_certificate_done", false);
			activity.startActivity(intent);
			// Temp files are cleared only on success; a failed submit keeps them so the user can
			// retry with the same photos.
			CertificateActivity.clearAllTempFiles(activity);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
