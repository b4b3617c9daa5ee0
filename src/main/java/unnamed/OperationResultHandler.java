/*
 * Shows the outcome of a server operation only as a toast: a fixed success text for code 1,
 * otherwise the reply's error. The fragment's state and views are left unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

public final class OperationResultHandler extends Handler {
    final HxEaseChatFragment fragment;

    public OperationResultHandler(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            MentionUtil.showToast(fragment.getActivity(), "操作成功");
        } else {
            MentionUtil.showToast(fragment.getActivity(), baseBean.error);
        }
    }
}
