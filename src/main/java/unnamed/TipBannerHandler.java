/*
 * On an unsuccessful reply, decides whether the fragment's search bar is shown and puts the
 * reply's error in the status text. A successful reply changes nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.fragment.FindJobFragment;
import dy.util.SharedPreferenceUtil;

public final class TipBannerHandler extends Handler {
    final FindJobFragment fragment;

    public TipBannerHandler(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseBean baseBean = (BaseBean) msg.obj;
        if (baseBean.success != 1) {
            String s = SharedPreferenceUtil.getInfoString(fragment.context, "dy_close_time");
            // stay hidden for one day after the user closed it
            if (!TextUtils.isEmpty(s) && System.currentTimeMillis() - Long.valueOf(s) <= 0x5265c00L) {
                FindJobFragment.getSearchBar(fragment).setVisibility(View.GONE);
            } else {
                FindJobFragment.getSearchBar(fragment).setVisibility(View.VISIBLE);
            }
            FindJobFragment.getStatusText(fragment).setText(baseBean.error);
        }
    }
}
