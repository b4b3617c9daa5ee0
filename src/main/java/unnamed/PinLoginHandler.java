/*
 * Handles a BaseBean result. It writes its uid into shared preferences and blanks the stored
 * checkcode, but only when SharedPreferenceUtil reports the user is not logged in. A null message
 * object is ignored, and a logged-in user's stored values are never touched.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PinActivity;
import dy.util.SharedPreferenceUtil;

//这个handler只在未登录时存用户信息。
public final class PinLoginHandler extends Handler {
	final PinActivity activity;

	public PinLoginHandler(PinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean b = (BaseBean) msg.obj;
		if ( b != null && !SharedPreferenceUtil.isLogin(activity)) {
			SharedPreferenceUtil.putInfoString(activity, "checkcode", "");
			SharedPreferenceUtil.putInfoString(activity, "uid", b.uid);
		}
	}
}
