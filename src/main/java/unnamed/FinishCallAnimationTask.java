/*
 * Ends the video call screen. It saves the call record, starts an 800 ms fade-out on the root
 * layout and calls finish() right away, without waiting for the fade to end.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import dy.huanxin.ui.VideoCallActivityBackUp;

final class FinishCallAnimationTask implements Runnable {
  final HandleDisconnectedTask task;

  FinishCallAnimationTask(HandleDisconnectedTask task) {
      this.task = task;
  }

  public final void run() {
    this.task.listener.activity.saveCallRecord();
    Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
    fadeOut.setDuration(800L);
    VideoCallActivityBackUp.getRootLayout(this.task.listener.activity).startAnimation(fadeOut);
    this.task.listener.activity.finish();
  }
}
