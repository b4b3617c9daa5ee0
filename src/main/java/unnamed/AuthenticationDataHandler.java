/*
 * Receives a Message whose obj holds an Authentication and stores it on the AuthenticationActivity
 * through its static setter, where OpenCallingCardClickListener and OpenCertificateClickListener
 * later read it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.Authentication;
import dy.dz.AuthenticationActivity;

public final class AuthenticationDataHandler extends Handler {
	final AuthenticationActivity activity;
	public AuthenticationDataHandler(AuthenticationActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		AuthenticationActivity.setAuthentication(activity, (Authentication) msg.obj);
		
		Authentication authentication = AuthenticationActivity.getAuthentication(activity);
	}
}
