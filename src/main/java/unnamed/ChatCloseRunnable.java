/*
 * Closes the open chat screen when its partner matches the given username, after showing a short
 * toast that joins that partner name with a localized string. It reads the static
 * activityInstance, so it acts only while a chat screen exists and has a partner set.
 */
package unnamed;

import android.widget.Toast;

import dy.dz.DzMainActivity;
import dy.huanxin.ui.ChatActivity;

public final class ChatCloseRunnable implements Runnable {
    final String username;
    final DzMainActivity.MyContactListener listener;

    public ChatCloseRunnable(DzMainActivity.MyContactListener listener, String username) {
        this.listener = listener;
        this.username = username;
    }

    @Override
    public final void run() {
        // Close the open chat if it is with the removed contact
        if (ChatActivity.activityInstance != null
                && ChatActivity.activityInstance.toChatUsername != null
                && username.equals(ChatActivity.activityInstance.toChatUsername)) {
            // The string is resolved through the listener's activity, so the toast uses that
            // activity's resources.
            String st4 = listener.activity.getResources().getString(
                    R.string.have_you_removed);
            Toast.makeText(listener.activity, ChatActivity.activityInstance.getToChatUsername()
                    + st4, Toast.LENGTH_SHORT).show();
            ChatActivity.activityInstance.finish();
        }
    }
}
