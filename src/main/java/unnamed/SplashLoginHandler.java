/*
 * On a non-null BaseBean reply, and only while the user is not logged in, this clears the stored
 * "checkcode" and saves the reply's uid under "uid" in shared preferences.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.SplashActivity;
import dy.bean.BaseBean;
import dy.util.SharedPreferenceUtil;

public final class SplashLoginHandler extends Handler {
    public SplashLoginHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        BaseBean baseBean = (BaseBean)message.obj;
        // A null reply, or a user who is already logged in, leaves both preferences untouched.
        if(baseBean != null && !SharedPreferenceUtil.isLogin(this.activity)) {
            SharedPreferenceUtil.putInfoString(this.activity, "checkcode", "");
            SharedPreferenceUtil.putInfoString(this.activity, "uid", baseBean.uid);
        }

    }

    final SplashActivity activity;
}
