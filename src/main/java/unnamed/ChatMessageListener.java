/*
 * Reacts to chat SDK message events for the open chat. Delivery, read and change events refresh
 * the fragment's message list once it is ready. Incoming messages either update the open
 * conversation or raise a notification, and command messages are ignored.
 */
package unnamed;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;

import dy.huanxin.ui.HxEaseChatFragment;

import java.util.List;

public final class ChatMessageListener implements EMMessageListener {
    final HxEaseChatFragment fragment;

    public ChatMessageListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCmdMessageReceived(List cmdMessages) {
    }

    public final void onMessageChanged(EMMessage message, Object change) {
        // isMessageListReady keeps these events from refreshing a list that is not set up yet.
        if(HxEaseChatFragment.isMessageListReady(this.fragment)) {
            this.fragment.messageList.refresh();
        }
    }

    public final void onMessageDelivered(List list) {
        if(HxEaseChatFragment.isMessageListReady(this.fragment)) {
            this.fragment.messageList.refresh();
        }
    }

    public final void onMessageRead(List list) {
        if(HxEaseChatFragment.isMessageListReady(this.fragment)) {
            this.fragment.messageList.refresh();
        }
    }

    public final void onMessageReceived(List<EMMessage> messages) {
        System.out.println("msgListener======" + this.fragment.messageListener);
        for(EMMessage message: messages) {
            String username;
            // A conversation is keyed by the sender in single chats, but by the recipient (the
            // group or room id) in group and chat-room chats.
            if(message.getChatType() != EMMessage.ChatType.GroupChat && message.getChatType() != EMMessage.ChatType.ChatRoom) {
                username = message.getFrom();
            }
            else {
                username = message.getTo();
            }

            // Messages for the open conversation scroll the list to the newest entry and only
            // vibrate and play a tone; messages for any other conversation go to onNewMsg as a new
            // notification.
            if(username.equals(this.fragment.toChatUsername)) {
                this.fragment.messageList.refreshSelectLast();
                EaseUI.getInstance().getNotifier().viberateAndPlayTone(message);
                continue;
            }

            EaseUI.getInstance().getNotifier().onNewMsg(message);
        }
    }
}
