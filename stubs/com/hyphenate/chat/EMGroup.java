/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: a chat group. Groups
 * live on the chat server, which can't be had, so none exist in this process.
 */
package com.hyphenate.chat;

public class EMGroup {

    private final String groupName;

    EMGroup(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
