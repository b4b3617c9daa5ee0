/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: a chat room. Chat rooms
 * live on the chat server, which can't be had, so none exist in this process.
 */
package com.hyphenate.chat;

public class EMChatRoom {

    private final String id;
    private final String name;

    EMChatRoom(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
