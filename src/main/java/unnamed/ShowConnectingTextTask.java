/*
 * Sets the video call screen's state text to the connecting string resource;
 * VideoCallStateListener posts it for CONNECTING.
 */
package unnamed;

import dy.huanxin.ui.VideoCallActivityBackUp;

final class ShowConnectingTextTask implements Runnable {
  final VideoCallStateListener listener;

  ShowConnectingTextTask(VideoCallStateListener listener) {
      this.listener = listener;
  }

  @Override
  public final void run() {
      VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(R.string.Are_connected_to);
  }
}
