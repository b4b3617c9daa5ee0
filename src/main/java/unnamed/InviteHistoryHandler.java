/*
 * Turns an invite-history reply into a local chat card in the fragment's conversation. On success
 * it builds a text message tagged invite_history, sets its num attribute to 0, 1 or 2, and copies
 * the fields of up to the first two invitations into attributes. The card is inserted locally
 * rather than sent, and the list is refreshed to show it. A failed reply only shows its error as a
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMMessage;

import dy.bean.ChatInterviewListResp;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

public final class InviteHistoryHandler extends Handler {
    final HxEaseChatFragment fragment;

    public InviteHistoryHandler(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        ChatInterviewListResp chatInterviewListResp;
        super.handleMessage(message);
        ChatInterviewListResp chatInterviewListResp2 = (ChatInterviewListResp) message.obj;
        if (chatInterviewListResp2.success == 1) {
            chatInterviewListResp = chatInterviewListResp2;
        } else {
            // A null error prints as the text "null" because of the string concatenation.
            MentionUtil.showToast(fragment.getActivity(), "" + chatInterviewListResp2.error);
            return;
        }

        // createTxtSendMessage is used here only to get a text message addressed to the chat
        // partner; it is never passed to a send call in this handler.
        EMMessage createTxtSendMessage = EMMessage.createTxtSendMessage("邀约历史", fragment.toChatUsername);
        // A null or empty list still produces a card, with num 0 and no invitation fields.
        if (chatInterviewListResp.list == null || chatInterviewListResp.list.size() <= 0) {
            createTxtSendMessage.setAttribute("type", "invite_history");
            createTxtSendMessage.setAttribute("num", "0");
        } else {
            createTxtSendMessage.setAttribute("type", "invite_history");
            if (chatInterviewListResp.list.size() == 1) {
                createTxtSendMessage.setAttribute("num", "1");
                createTxtSendMessage.setAttribute("first_salary", chatInterviewListResp.list.get(0).first_salary);
                createTxtSendMessage.setAttribute("contact", chatInterviewListResp.list.get(0).contact);
                createTxtSendMessage.setAttribute("phone_number", chatInterviewListResp.list.get(0).phone_number);
                createTxtSendMessage.setAttribute("address", chatInterviewListResp.list.get(0).address);
                createTxtSendMessage.setAttribute("interview_time", chatInterviewListResp.list.get(0).interview_time);
                createTxtSendMessage.setAttribute("title", chatInterviewListResp.list.get(0).title);
            } else {
                // num is capped at 2. A list of five entries still gives num 2, and only entries 0
                // and 1 are copied.
                createTxtSendMessage.setAttribute("num", "2");
                createTxtSendMessage.setAttribute("first_salary", chatInterviewListResp.list.get(0).first_salary);
                createTxtSendMessage.setAttribute("contact", chatInterviewListResp.list.get(0).contact);
                createTxtSendMessage.setAttribute("phone_number", chatInterviewListResp.list.get(0).phone_number);
                createTxtSendMessage.setAttribute("address", chatInterviewListResp.list.get(0).address);
                createTxtSendMessage.setAttribute("interview_time", chatInterviewListResp.list.get(0).interview_time);
                createTxtSendMessage.setAttribute("title", chatInterviewListResp.list.get(0).title);

                // Fields of the second entry use the same keys with a 1 suffix, so both
                // invitations can sit on one message without overwriting each other.
                createTxtSendMessage.setAttribute("first_salary1", chatInterviewListResp.list.get(1).first_salary);
                createTxtSendMessage.setAttribute("contact1", chatInterviewListResp.list.get(1).contact);
                createTxtSendMessage.setAttribute("phone_number1", chatInterviewListResp.list.get(1).phone_number);
                createTxtSendMessage.setAttribute("address1", chatInterviewListResp.list.get(1).address);
                createTxtSendMessage.setAttribute("interview_time1", chatInterviewListResp.list.get(1).interview_time);
                createTxtSendMessage.setAttribute("title1", chatInterviewListResp.list.get(1).title);
            }
        }
        // insertMessage only stores the card in the local conversation, and refreshSelectLast is
        // needed to redraw the list with it.
        fragment.conversation.insertMessage(createTxtSendMessage);
        fragment.messageList.refreshSelectLast();
    }
}
