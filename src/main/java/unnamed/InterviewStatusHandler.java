/*
 * Applies an interview-status reply to the chat fragment, acting only on success code 1. The
 * is_interview flag sets the fragment's refreshing state to true for "1" and false for anything
 * else, and the interview label is set to a call-phone text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.IsInterViewResp;
import dy.huanxin.ui.HxEaseChatFragment;

public final class InterviewStatusHandler extends Handler {
    final HxEaseChatFragment fragment;

    public InterviewStatusHandler(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        IsInterViewResp isInterViewResp = (IsInterViewResp) message.obj;
        if (isInterViewResp.success != 1) {
            return;
        }

        if (TextUtils.equals(isInterViewResp.list.is_interview, "1")) {
            HxEaseChatFragment.setRefreshing(this.fragment, true);
            this.fragment.tvInterview.setText("拨打电话");
            return;
        }
        HxEaseChatFragment.setRefreshing(this.fragment, false);
        this.fragment.tvInterview.setText("拨打电话");
    }
}
