/*
 * Hides the network status banner on the video call screen; VideoCallStateListener posts it when
 * the network returns to normal.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.VideoCallActivityBackUp;

final class HideNetworkTextTask implements Runnable {
  final VideoCallStateListener listener;

  HideNetworkTextTask(VideoCallStateListener listener) {
    this.listener = listener;
  }

  public final void run() {
    // INVISIBLE, so the banner keeps its layout space.
    VideoCallActivityBackUp.getNetworkStatusTextView(this.listener.activity).setVisibility(View.INVISIBLE);
  }
  
  

}
