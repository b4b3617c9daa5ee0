/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves. Keeps the conversations
 * of every user of this process in memory and delivers a one-to-one message straight into the
 * receiver's conversation with the sender, calling the message listeners registered while the
 * receiver was logged in; the server stand-in sends in a user's name as the backend does through
 * the chat server (sendMessageFrom). Groups and chat rooms don't exist without the chat server, so
 * messages to them fail.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMChatManager {

    /** user -> (other user -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<String, Map<String, EMConversation>>();
    /** user -> conversations deleted without their messages; they come back when used again */
    private final Map<String, Set<String>> hidden = new HashMap<String, Set<String>>();
    private final Map<String, List<EMMessageListener>> listeners = new HashMap<String, List<EMMessageListener>>();

    EMChatManager() {
    }

    private static String currentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = conversations.get(user);
        if (map == null) {
            map = new HashMap<String, EMConversation>();
            conversations.put(user, map);
        }
        return map;
    }

    private Set<String> hiddenOf(String user) {
        Set<String> set = hidden.get(user);
        if (set == null) {
            set = new HashSet<String>();
            hidden.put(user, set);
        }
        return set;
    }

    private EMConversation conversation(String owner, String username, boolean create) {
        EMConversation conversation = conversationsOf(owner).get(username);
        if (conversation == null && create) {
            conversation = new EMConversation(username);
            conversationsOf(owner).put(username, conversation);
        }
        if (conversation != null && create) {
            hiddenOf(owner).remove(username);
        }
        return conversation;
    }

    private synchronized List<EMMessageListener> listenersOf(String user) {
        List<EMMessageListener> list = listeners.get(user);
        return list == null ? Collections.<EMMessageListener>emptyList() : new ArrayList<EMMessageListener>(list);
    }

    /** The current user's conversation with username; null when nobody is logged in. */
    public synchronized EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String me = currentUser();
        if (me == null || (hiddenOf(me).contains(username) && !createIfNotExists)) {
            return null;
        }
        return conversation(me, username, createIfNotExists);
    }

    /** The current user's conversations by the other user's name (empty when nobody is logged in). */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> result = new HashMap<String, EMConversation>();
        String me = currentUser();
        if (me != null) {
            result.putAll(conversationsOf(me));
            result.keySet().removeAll(hiddenOf(me));
        }
        return result;
    }

    /** Conversations are always in memory; nothing to load. */
    public void loadAllConversations() {
    }

    /**
     * Removes the current user's conversation with username. Without deleteMessages its messages are
     * kept and come back when the conversation is opened or gets a message again.
     */
    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        String me = currentUser();
        if (me == null || !conversationsOf(me).containsKey(username)) {
            return false;
        }
        if (deleteMessages) {
            conversationsOf(me).remove(username);
            hiddenOf(me).remove(username);
        } else {
            hiddenOf(me).add(username);
        }
        return true;
    }

    /** A message of the current user's conversations by its id, or null. */
    public synchronized EMMessage getMessage(String msgId) {
        String me = currentUser();
        if (me == null) {
            return null;
        }
        for (EMConversation conversation : conversationsOf(me).values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * Sends the message from the current user: it joins the sender's conversation and, for a
     * one-to-one message, a copy joins the receiver's conversation with the sender as unread; the
     * receiver's message listeners get onMessageReceived and the sender's onMessageDelivered. The
     * status ends SUCCESS, or FAIL when nobody is logged in or the target is a group or chat room.
     */
    public void sendMessage(EMMessage message) {
        EMMessage received = null;
        String me;
        synchronized (this) {
            me = currentUser();
            if (me == null || message.getTo() == null) {
                message.status = EMMessage.Status.FAIL;
                return;
            }
            message.from = me;
            message.direct = EMMessage.Direct.SEND;
            conversation(me, message.getTo(), true).insertMessage(message);
            if (message.getChatType() != EMMessage.ChatType.Chat) {
                message.status = EMMessage.Status.FAIL;
                return;
            }
            message.status = EMMessage.Status.SUCCESS;
            if (!message.getTo().equals(me)) {
                EMConversation other = conversation(message.getTo(), me, true);
                if (other.getMessage(message.getMsgId(), false) == null) {
                    received = message.copyForReceiver();
                    other.insertMessage(received);
                }
            }
        }
        if (received != null) {
            for (EMMessageListener listener : listenersOf(message.getTo())) {
                listener.onMessageReceived(Collections.singletonList(received));
            }
            for (EMMessageListener listener : listenersOf(me)) {
                listener.onMessageDelivered(Collections.singletonList(message));
            }
        }
    }

    /**
     * What the chat server's REST API does for the app's backend: the message goes in the name of the
     * user from into the receiver's conversation with from only (no copy is kept for the sender), and
     * the receiver's message listeners get onMessageReceived.
     */
    public void sendMessageFrom(String from, EMMessage message) {
        EMMessage received;
        synchronized (this) {
            message.from = from;
            received = message.copyForReceiver();
            conversation(message.getTo(), from, true).insertMessage(received);
        }
        for (EMMessageListener listener : listenersOf(message.getTo())) {
            listener.onMessageReceived(Collections.singletonList(received));
        }
    }

    /**
     * The current user has read the message msgId from username: both copies become acked and
     * username's listeners get onMessageRead.
     */
    public void ackMessageRead(String username, String msgId) throws HyphenateException {
        EMMessage sent;
        synchronized (this) {
            String me = currentUser();
            if (me == null) {
                throw new HyphenateException(EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
            }
            EMConversation mine = conversation(me, username, false);
            EMMessage read = mine != null ? mine.getMessage(msgId, false) : null;
            if (read != null) {
                read.acked = true;
            }
            EMConversation theirs = conversation(username, me, false);
            sent = theirs != null ? theirs.getMessage(msgId, false) : null;
            if (sent == null || sent.acked) {
                return;
            }
            sent.acked = true;
        }
        for (EMMessageListener listener : listenersOf(username)) {
            listener.onMessageRead(Collections.singletonList(sent));
        }
    }

    /** Registers the listener for the user logged in now. */
    public synchronized void addMessageListener(EMMessageListener listener) {
        String me = currentUser();
        List<EMMessageListener> list = listeners.get(me);
        if (list == null) {
            list = new ArrayList<EMMessageListener>();
            listeners.put(me, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void removeMessageListener(EMMessageListener listener) {
        for (List<EMMessageListener> list : listeners.values()) {
            list.remove(listener);
        }
    }
}
