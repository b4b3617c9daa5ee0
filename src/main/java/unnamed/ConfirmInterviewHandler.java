/*
 * Processes the server reply to an interview confirmation for the chat fragment. On success code 1
 * it posts a ChatMessageItemEvent on the default EventBus, sends a confirmation text to the chat
 * partner and inserts a local notice message. Code 2 means the interview was already confirmed and
 * only shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.ChatMessageItemEvent;

import dy.bean.BaseBean;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmInterviewHandler extends Handler {
    final HxEaseChatFragment fragment;

    public ConfirmInterviewHandler(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            ChatMessageItemEvent chatMessageItemEvent = new ChatMessageItemEvent();
            chatMessageItemEvent.resultStatus = "state";
            EventBus.getDefault().post(chatMessageItemEvent);
            EMMessage createTxtSendMessage = EMMessage.createTxtSendMessage("没问题，我可以准时去参加", fragment.toChatUsername);
            // The type attribute tags this text as confirm_interview, and it is sent through the
            // fragment to toChatUsername.
            createTxtSendMessage.setAttribute("type", "confirm_interview");
            fragment.sendHxMessage(createTxtSendMessage);
            EMMessage createTxtSendMessage2 = EMMessage.createTxtSendMessage("确认面试", fragment.toChatUsername);
            createTxtSendMessage2.setAttribute("type", "message_mention");
            createTxtSendMessage2.setAttribute("message", "您已确认到店面试啦");
            // The notice is only inserted into the local conversation, not sent, and
            // refreshSelectLast redraws the list so it appears.
            fragment.conversation.insertMessage(createTxtSendMessage2);
            fragment.messageList.refreshSelectLast();
        } else if (baseBean.success == 2) {
            MentionUtil.showToast(fragment.getActivity(), "您已确认到店面试啦");
        } else {
            // Any code other than 1 or 2 shows the reply's error text.
            MentionUtil.showToast(fragment.getActivity(), "" + baseBean.error);
        }
    }
}
