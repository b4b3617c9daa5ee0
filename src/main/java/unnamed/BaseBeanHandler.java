/*
 * Turns a finished request's result into a toast: the response arrives as a BaseBean in msg.obj
 * and its msg text is shown on the fragment's activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

public final class BaseBeanHandler extends Handler {
    final HxEaseChatFragment fragment;

    public BaseBeanHandler(HxEaseChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must hold a BaseBean; any other object throws ClassCastException here.
        BaseBean bean = (BaseBean)msg.obj;
        // Both outcomes show the same toast, and "" + bean.msg prints "null" when msg is null.
        if(bean.success == 1) {
            MentionUtil.showToast(this.fragment.getActivity(), "" + bean.msg);
            return;
        }

        MentionUtil.showToast(this.fragment.getActivity(), "" + bean.msg);
    }
}
