/*
 * Runs on the UI thread after the current user is removed from a group, and closes the chat when
 * that group is the one open.
 */
package unnamed;

import android.widget.Toast;

final class UserRemovedRunnable implements Runnable {
  final GroupRemoveListener outerListener;

  final String username;

  UserRemovedRunnable(GroupRemoveListener outerListener, String username) {
    this.outerListener = outerListener;
    this.username = username;
  }

  @Override
  public final void run() {
    // username receives the group id from GroupRemoveListener. When it differs from the open
    // chat's id, nothing happens.
    if (outerListener.chatFragment.toChatUsername.equals(username)) {
      Toast.makeText(outerListener.chatFragment.getActivity(), R.string.you_are_group, Toast.LENGTH_SHORT).show();
      outerListener.chatFragment.getActivity().finish();
    }
  }
}
