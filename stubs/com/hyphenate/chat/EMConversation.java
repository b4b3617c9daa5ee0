/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: one user's conversation
 * with another user, holding its messages in memory in time order (there is no local database).
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<EMMessage>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    /** A copy of the messages, oldest first, so callers may insert or remove while going through it. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<EMMessage>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.unread) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.unread = false;
        }
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(msgId)) {
                if (markAsRead) {
                    message.unread = false;
                }
                return message;
            }
        }
        return null;
    }

    /**
     * Adds a message to this conversation only (nothing is sent), at its place by time. A message
     * whose id is already here is not added twice.
     */
    public synchronized void insertMessage(EMMessage message) {
        if (getMessage(message.getMsgId(), false) != null) {
            return;
        }
        int index = messages.size();
        while (index > 0 && messages.get(index - 1).getMsgTime() > message.getMsgTime()) {
            index--;
        }
        messages.add(index, message);
    }

    public synchronized void removeMessage(String msgId) {
        EMMessage message = getMessage(msgId, false);
        if (message != null) {
            messages.remove(message);
        }
    }

    /**
     * Up to pageSize messages older than the one with id startMsgId (the newest ones when
     * startMsgId is null), oldest first. All messages are kept in memory, so they are also in
     * getAllMessages().
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null) {
            EMMessage start = getMessage(startMsgId, false);
            end = start != null ? messages.indexOf(start) : 0;
        }
        int begin = Math.max(0, end - pageSize);
        return new ArrayList<EMMessage>(messages.subList(begin, end));
    }
}
