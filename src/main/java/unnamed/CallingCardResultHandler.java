/*
 * Handles the submit result of the calling-card screen. On success 1 it calls removePhotoFiles and
 * then finishes the activity; otherwise it shows the response's error text as a toast and the
 * screen stays open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CertificateResp;
import dy.dz.AuthenticationCallingCardActivity;
import dy.util.MentionUtil;

public final class CallingCardResultHandler extends Handler {
	final AuthenticationCallingCardActivity activity;

	public CallingCardResultHandler(AuthenticationCallingCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		CertificateResp mAuthenticationInfoData = (CertificateResp) msg.obj;
		if (mAuthenticationInfoData.success == 1) {
			AuthenticationCallingCardActivity.removePhotoFiles(activity);
			activity.finish();
			return;
		}
		MentionUtil.showToast(activity, mAuthenticationInfoData.error);
	}
}
