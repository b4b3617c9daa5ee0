/*
 * Shows the outcome of a server operation for the chat fragment. On success code 1 a success toast
 * appears and checkEasemobMsg runs on the fragment; otherwise the reply's error is toasted and
 * nothing else is called.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

public final class OperationRefreshHandlerTwo extends Handler {
    final HxEaseChatFragment fragment;

    public OperationRefreshHandlerTwo(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            MentionUtil.showToast(fragment.getActivity(), "操作成功");
            HxEaseChatFragment.checkEasemobMsg(fragment);
            return;
        }
        MentionUtil.showToast(fragment.getActivity(), baseBean.error);
    }
}
