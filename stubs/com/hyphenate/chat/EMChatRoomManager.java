/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves. Chat rooms are made on
 * the chat server, which can't be had, so there are none: joining reports an error and no room
 * events happen.
 */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

public class EMChatRoomManager {

    EMChatRoomManager() {
    }

    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        callback.onError(EMClient.ERROR_NO_SUCH_CHAT_ROOM, "chat room " + roomId + " does not exist");
    }

    public void leaveChatRoom(String roomId) {
    }

    /** No room exists, so the listener is never called. */
    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
    }
}
