/*
 * Reacts to group events from the chat SDK for one chat fragment. Two events matter: removal of
 * the current user from a group, and destruction of a group. Each schedules a runnable on the UI
 * thread that shows a toast and finishes the activity when the open chat is that group. The
 * runnables reach the fragment through this listener's chatFragment field. Every other group
 * callback has an empty body and leaves the chat unchanged.
 */
package unnamed;

import com.hyphenate.easeui.ui.EaseGroupRemoveListener;

import dy.huanxin.ui.HxEaseChatFragment;

import java.util.List;

/**
 * 群组回调事件监听
 */
public final class GroupRemoveListener extends EaseGroupRemoveListener {

    final HxEaseChatFragment chatFragment;

    public GroupRemoveListener(HxEaseChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

  @Override
  public final void onUserRemoved(final String groupId, String groupName) {
    // runOnUiThread is used because the toast and finish() must run on the main thread. The
    // fragment must still be attached, since getActivity() is dereferenced directly.
    chatFragment.getActivity().runOnUiThread(new UserRemovedRunnable(this,groupId));
  }

  @Override
  public final void onGroupDestroyed(final String groupId, String groupName) {
    // The group id is passed in the runnable's username slot and compared with toChatUsername
    // there.
    chatFragment.getActivity().runOnUiThread(new GroupDestroyedRunnable(this,groupId));
  }

  /**
   * This and the following callbacks are accepted but do nothing.
   */
  @Override
  public final void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
        
    }

  @Override
  public final void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
       
    }

  @Override
  public final void onInvitationAccepted(String groupId, String invitee, String reason) {
        
    }

    @Override
    public final void onRequestToJoinReceived(String groupId, String groupName, String applyer, String reason) {
       
    }

  @Override
  public final void onMemberJoined(String groupId, String member) {
        
  }
  @Override
  public final void onMemberExited(String groupId, String member) {
        
  }

  @Override
  public final void onAdminAdded(String groupId, String administrator) {
        
  }

@Override
public final void onAdminRemoved(String groupId, String administrator) {

}

@Override
public final void onOwnerChanged(String groupId, String newOwner, String oldOwner) {

}

@Override
public final void onMuteListAdded(String groupId, List<String> mutes, long muteExpires) {

}

@Override
public final void onMuteListRemoved(String groupId, List<String> mutes) {

}
}
