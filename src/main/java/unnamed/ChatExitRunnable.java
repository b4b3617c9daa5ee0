/*
 * Closes the open chat screen when the given username equals the user that chat is with, first
 * showing a short toast of that user's name followed by a string resource. If no chat screen is
 * open or the names differ, nothing happens.
 */
package unnamed;

import android.widget.Toast;

import dy.huanxin.ui.ChatActivity;
import dy.job.MainActivity;

public final class ChatExitRunnable implements Runnable {
   final MainActivity.MyContactListener listener;
   final String username;

   public ChatExitRunnable(MainActivity.MyContactListener listener, String username) {
      this.listener = listener;
      this.username = username;
   }

   public final void run() {
      if(ChatActivity.activityInstance != null && ChatActivity.activityInstance.toChatUsername != null && this.username.equals(ChatActivity.activityInstance.toChatUsername)) {
         String t = listener.activity.getResources().getString(R.string.quit);
         Toast.makeText(listener.activity, ChatActivity.activityInstance.getToChatUsername() + t, Toast.LENGTH_SHORT).show();
         ChatActivity.activityInstance.finish();
      }
   }
}
