/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves. Groups are made on the
 * chat server, which can't be had, so the current user belongs to none and no group events happen.
 */
package com.hyphenate.chat;

import com.hyphenate.easeui.ui.EaseGroupRemoveListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {

    EMGroupManager() {
    }

    public EMGroup getGroup(String groupId) {
        return null;
    }

    /** Groups are always in memory (there are none); nothing to load. */
    public void loadAllGroups() {
    }

    /** The groups the current user has joined: none. */
    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
        }
        return new ArrayList<EMGroup>();
    }

    /** No group exists, so the listener is never called. */
    public void addGroupChangeListener(EaseGroupRemoveListener listener) {
    }

    public void removeGroupChangeListener(EaseGroupRemoveListener listener) {
    }
}
