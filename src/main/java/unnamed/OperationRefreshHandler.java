/*
 * Handles a generic operation reply for the chat fragment. Success code 1 shows a success toast
 * and calls the fragment's checkEasemobMsg; any other code shows the reply's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

public final class OperationRefreshHandler extends Handler {
    final HxEaseChatFragment fragment;

    public OperationRefreshHandler(HxEaseChatFragment hxEaseChatFragment) {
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
