/*
 * Sets the video call screen's state text for CONNECTED, passing a raw resource id number rather
 * than an R.string constant.
 */
package unnamed;

import dy.huanxin.ui.VideoCallActivityBackUp;

final class ShowRingingTextTask implements Runnable {
  final VideoCallStateListener listener;

  ShowRingingTextTask(VideoCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
      VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(2131689777);
  }
}
