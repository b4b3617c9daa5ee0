/*
 * Completes a login round trip: a null response is ignored; otherwise, if no user is logged in
 * yet, it clears the stored checkcode and saves the returned uid, then shows the home fragment.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.MainActivity;
import dy.util.SharedPreferenceUtil;

public final class MainLoginHandler extends Handler {

    final MainActivity activity;

    public MainLoginHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseBean baseBean = (BaseBean) msg.obj;

        if (baseBean == null)
            return;

        // Users who are already logged in keep their stored values and only get the home fragment.
        if (!SharedPreferenceUtil.isLogin(activity)) {
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "");
            SharedPreferenceUtil.putInfoString(activity, "uid", baseBean.uid);
        }
        MainActivity.showHomeFragmentOf(activity);
    }
}
