/*
 * Turns chat-room events into toasts and closes the chat when the open room goes away. Destroy and
 * removal events act only when roomId equals toChatUsername, while join and exit toasts are shown
 * for any room. Admin, mute and owner events are ignored.
 */
package unnamed;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.chat.EMClient;

import dy.huanxin.ui.HxEaseChatFragment;

import java.util.List;

public final class ChatRoomChangeListener implements EMChatRoomChangeListener {
    final HxEaseChatFragment fragment;

    public ChatRoomChangeListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAdminAdded(String roomId, String admin) {
    }

    public final void onAdminRemoved(String roomId, String admin) {
    }

    public final void onChatRoomDestroyed(String roomId, String roomName) {
        // For the open room the toast is shown before finish(), for example " room : 42 with room
        // name : lobby was destroyed".
        if(roomId.equals(this.fragment.toChatUsername)) {
            HxEaseChatFragment target = this.fragment;
            StringBuilder text = new StringBuilder(" room : ");
            text.append(roomId);
            text.append(" with room name : ");
            text.append(roomName);
            text.append(" was destroyed");
            target.showChatroomToast(text.toString());
            this.fragment.getActivity().finish();
        }
    }

    public final void onMemberExited(String roomId, String roomName, String participant) {
        // There is no room check here, so an exit from any room the client hears about is toasted.
        HxEaseChatFragment target = this.fragment;
        StringBuilder text = new StringBuilder("member : ");
        text.append(participant);
        text.append(" leave the room : ");
        text.append(roomId);
        text.append(" room name : ");
        text.append(roomName);
        target.showChatroomToast(text.toString());
    }

    public final void onMemberJoined(String roomId, String participant) {
        // Like exits, joins are toasted for every room, for example "member : u1 join the room :
        // 42".
        HxEaseChatFragment target = this.fragment;
        StringBuilder text = new StringBuilder("member : ");
        text.append(participant);
        text.append(" join the room : ");
        text.append(roomId);
        target.showChatroomToast(text.toString());
    }

    public final void onMuteListAdded(String roomId, List mutes, long expireTime) {
    }

    public final void onMuteListRemoved(String roomId, List mutes) {
    }

    public final void onOwnerChanged(String roomId, String newOwner, String oldOwner) {
    }

    public final void onRemovedFromChatRoom(String roomId, String roomName, String participant) {
        if(roomId.equals(this.fragment.toChatUsername)) {
            // When the removed participant is the current user, the client leaves the room and the
            // activity finishes without a toast; any other removed member is only announced.
            if(EMClient.getInstance().getCurrentUser().equals(participant)) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(this.fragment.toChatUsername);
                this.fragment.getActivity().finish();
                return;
            }

            HxEaseChatFragment target = this.fragment;
            StringBuilder text = new StringBuilder("member : ");
            text.append(participant);
            text.append(" was kicked from the room : ");
            text.append(roomId);
            text.append(" room name : ");
            text.append(roomName);
            target.showChatroomToast(text.toString());
        }
    }
}
