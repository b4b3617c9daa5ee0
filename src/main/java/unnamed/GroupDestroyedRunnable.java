/*
 * Runs on the UI thread after a group is destroyed, and closes the chat screen when that group is
 * the one open.
 */
package unnamed;

import android.widget.Toast;

final class GroupDestroyedRunnable implements Runnable {
  final GroupRemoveListener outerListener;

  final String username;

  GroupDestroyedRunnable(GroupRemoveListener outerListener, String username) {
    this.outerListener = outerListener;
    this.username = username;
  }

  @Override
  public final void run() {
    // username receives the group id from GroupRemoveListener. When it differs from the open
    // chat's id, nothing happens.
    if (outerListener.chatFragment.toChatUsername.equals(username)) {
      Toast.makeText(outerListener.chatFragment.getActivity(), R.string.the_current_group, Toast.LENGTH_SHORT).show();
      outerListener.chatFragment.getActivity().finish();
    }
  }
}
