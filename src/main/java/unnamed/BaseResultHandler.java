/*
 * Shows the result of a server call for the chat fragment, reading the BaseBean in message.obj:
 * success code 1 and any code other than 2 both toast its msg field.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

public final class BaseResultHandler extends Handler {
    final HxEaseChatFragment fragment;

    public BaseResultHandler(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            // Prefixing "" makes a null msg show as the text "null" instead of throwing.
            MentionUtil.showToast(fragment.getActivity(), "" + baseBean.msg);
        } else if (baseBean.success == 2) {
            // Code 2 is the only case that opens a dialog, and the fragment's current exchange
            // type picks which one.
            fragment.showDialog(HxEaseChatFragment.getExchangeType(fragment));
        } else {
            MentionUtil.showToast(fragment.getActivity(), "" + baseBean.msg);
        }
    }
}
