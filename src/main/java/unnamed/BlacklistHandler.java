/*
 * Updates the chat fragment's block state from a server reply: success code 1 clears
 * fragment.blacklist and shows the block label, while any other code stores the reply's error text
 * there and shows the unblock label.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.huanxin.ui.HxEaseChatFragment;

public final class BlacklistHandler extends Handler {
    final HxEaseChatFragment fragment;

    public BlacklistHandler(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            fragment.blacklist = "";
            HxEaseChatFragment.getBlacklistTextView(fragment).setText("拉黑");
        } else {
            fragment.blacklist = baseBean.error;
            HxEaseChatFragment.getBlacklistTextView(fragment).setText("取消拉黑");
        }
    }
}
