/*
 * Handles the interview-list reply for the chat fragment. A successful, non-empty list opens
 * ChatInterviewListActivity with the stored user id and a company id taken from the chat partner's
 * name. An empty list or any failure shows a no-interview toast instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.ChatInterviewListResp;
import dy.dz.ChatInterviewListActivity;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class InterviewListHandler3 extends Handler {
    final HxEaseChatFragment fragment;

    public InterviewListHandler3(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        ChatInterviewListResp chatInterviewListResp = (ChatInterviewListResp) message.obj;
        if (chatInterviewListResp.success == 1) {
            if (chatInterviewListResp.list == null || chatInterviewListResp.list.size() <= 0) {
                MentionUtil.showToast(this.fragment.getActivity(), "暂无面试信息");
                return;
            }
            Intent intent = new Intent(this.fragment.getActivity(), ChatInterviewListActivity.class);
            int length = fragment.toChatUsername.length();
            // The company id is toChatUsername without its first two characters, so "ab1234" gives
            // "1234". The name must have at least two characters, or substring throws.
            String substring = fragment.toChatUsername.substring(2, length);
            intent.putExtra("userId", SharedPreferenceUtil.getInfoString(this.fragment.getActivity(), "userId"));
            intent.putExtra("companyid", substring);
            fragment.startActivity(intent);
            return;
        }
        MentionUtil.showToast(this.fragment.getActivity(), "暂无面试信息");
    }
}
