/*
 * Handles the upload result for one certificate photo in AuthenticationAllActivity. On success it
 * uses photoType to record which side was uploaded (1 sets the front flag, 2 sets the back flag)
 * and clears the temporary images; otherwise it toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CertificateResp;
import dy.dz.AuthenticationAllActivity;
import dy.util.MentionUtil;

/**
 * 提交对象数据结果返回
 * 
 */
public final class CertificateResultHandler extends Handler{
	final AuthenticationAllActivity activity;
	public CertificateResultHandler(AuthenticationAllActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		CertificateResp mAuthenticationInfoData = (CertificateResp) msg.obj;
		if (mAuthenticationInfoData.success == 1) {
			// These flags are what SubmitAuthenticationClickListener checks before it allows the
			// form to be posted.
			if (AuthenticationAllActivity.getPhotoType(activity) == 1) {
				AuthenticationAllActivity.setFrontFlag(activity);
			}
			if (AuthenticationAllActivity.getPhotoType(activity) == 2) {
				AuthenticationAllActivity.setBackFlag(activity);
			}
			AuthenticationAllActivity.clearTempImages(activity);
			return;
		}
		MentionUtil.showToast(activity, mAuthenticationInfoData.error);
	}
}
