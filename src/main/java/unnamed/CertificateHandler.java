/*
 * Handler subclass that keeps a reference to the certificate screen; its no-argument super
 * constructor binds it to the creating thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.CertificateActivity;

public final class CertificateHandler extends Handler {
	final CertificateActivity activity;
	
	public CertificateHandler(CertificateActivity certificateActivity) {
		super();
		activity = certificateActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Object obj = msg.obj;

	}
}
