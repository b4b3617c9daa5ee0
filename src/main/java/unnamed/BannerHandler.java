/*
 * On a failed BaseBean (success not 1), shows the fragment's banner row unless it was closed
 * within the last day, and puts the error in the info text; a successful response changes neither
 * view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.fragment.FindJobNewFragment;
import dy.util.SharedPreferenceUtil;

public final class BannerHandler extends Handler {
    final FindJobNewFragment fragment;

    public BannerHandler(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success != 1) {
            String value = SharedPreferenceUtil.getInfoString(fragment.context, "dy_close_time");
            // dy_close_time holds a millisecond timestamp; 86400000 ms is 24 hours, so a close 25
            // hours ago shows the row again. An empty value skips the parse.
            if (TextUtils.isEmpty(value) || System.currentTimeMillis() - Long.valueOf(value).longValue() > 86400000) {
                FindJobNewFragment.getBannerRowLayout(fragment).setVisibility(View.VISIBLE);
            } else {
                FindJobNewFragment.getBannerRowLayout(fragment).setVisibility(View.GONE);
            }
            FindJobNewFragment.getInfoText(fragment).setText(bean.error);
        }
    }
}
