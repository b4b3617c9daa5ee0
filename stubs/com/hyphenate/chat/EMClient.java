/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves. The chat server can't
 * be had, so this process is the server: EMClient logs a user in and out, and its chat manager
 * keeps every user's conversations in memory and delivers messages between users of this process.
 * Callbacks run on the calling thread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMClient {

    static final int ERROR_INVALID_USER_NAME = 101;
    static final int ERROR_NOT_LOGGED_IN = 201;
    static final int ERROR_NOT_CONNECTED = 300;
    static final int ERROR_NO_SUCH_CHAT_ROOM = 702;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMCallManager callManager = new EMCallManager();
    private final Map<String, String> nicks = new HashMap<String, String>();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * Logs the user in, in place of whoever was logged in. The chat accounts are made by the app's
     * own server, which this stand-in cannot ask, so the password is not checked; an empty user
     * name is refused.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty()) {
            callback.onError(ERROR_INVALID_USER_NAME, "invalid user name");
            return;
        }
        currentUser = username;
        callback.onSuccess();
    }

    /** Logs the current user out; the user's conversations stay for the next login. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Sets the nickname other users see for the current user; false when nobody is logged in. */
    public synchronized boolean updateCurrentUserNick(String nickname) {
        if (currentUser == null) {
            return false;
        }
        nicks.put(currentUser, nickname);
        return true;
    }

    /** The nickname the user set with updateCurrentUserNick, or null (read by EaseUserUtils). */
    public synchronized String getUserNick(String username) {
        return nicks.get(username);
    }
}
