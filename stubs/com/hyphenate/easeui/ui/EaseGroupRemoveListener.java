/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: listener of group events
 * (EMGroupManager.addGroupChangeListener). No groups exist without the chat server, so nothing
 * calls it.
 */
package com.hyphenate.easeui.ui;

import java.util.List;

public abstract class EaseGroupRemoveListener {

    public abstract void onUserRemoved(String groupId, String groupName);

    public abstract void onGroupDestroyed(String groupId, String groupName);

    public abstract void onInvitationAccepted(String groupId, String invitee, String reason);

    public abstract void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason);

    public abstract void onRequestToJoinAccepted(String groupId, String groupName, String accepter);

    public abstract void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason);

    public abstract void onMemberJoined(String groupId, String member);

    public abstract void onMemberExited(String groupId, String member);

    public abstract void onAdminAdded(String groupId, String administrator);

    public abstract void onAdminRemoved(String groupId, String administrator);

    public abstract void onOwnerChanged(String groupId, String newOwner, String oldOwner);

    public abstract void onMuteListAdded(String groupId, List<String> mutes, long muteExpire);

    public abstract void onMuteListRemoved(String groupId, List<String> mutes);
}
