/*
 * Completes a successful room join on the UI thread. It checks that the screen still shows the
 * same room and sets the title. It then starts listening for room events and initialises the
 * conversation and the message list.
 */
package unnamed;

import android.text.TextUtils;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

import dy.huanxin.ui.HxEaseChatFragment;

final class JoinChatRoomSuccessTask implements Runnable {
    final JoinChatRoomCallback callback;
    final EMChatRoom room;

    JoinChatRoomSuccessTask(JoinChatRoomCallback callback, EMChatRoom room) {
        super();
        this.callback = callback;
        this.room = room;
    }

    public final void run() {
        // If the activity is finishing, or the joined room is not the open chat, the task does
        // nothing, not even dismissing the dialog.
        if(!this.callback.fragment.getActivity().isFinishing() && this.callback.fragment.toChatUsername.equals(this.room.getId())) {
            this.callback.dialog.dismiss();
            EMChatRoom chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(this.callback.fragment.toChatUsername);
            // The title prefers the room name from the chatroom manager; without a stored room it
            // falls back to toChatNickName, or to toChatUsername when the nickname is empty.
            if(chatRoom == null) {
                if(!TextUtils.isEmpty(this.callback.fragment.toChatNickName)) {
                    HxEaseChatFragment.getEaseTitleBar(this.callback.fragment).setTitle(this.callback.fragment.toChatNickName);
                }
                else {
                    HxEaseChatFragment.getChatTitleBar(this.callback.fragment).setTitle(this.callback.fragment.toChatUsername);
                }
            }
            else {
                HxEaseChatFragment.getTitleBar(this.callback.fragment).setTitle(chatRoom.getName());
            }

            StringBuilder log = new StringBuilder("join room success : ");
            // The log names the stored room if there is one, and otherwise the room passed to
            // onSuccess.
            log.append(chatRoom != null ? chatRoom.getName() : this.room.getName());
            EMLog.d("EaseChatFragment", log.toString());
            // These three calls run in this order, after the dialog is closed and the title is
            // set.
            this.callback.fragment.addChatRoomChangeListenr();
            this.callback.fragment.onConversationInit();
            this.callback.fragment.onMessageListInit();
        }
    }
}
