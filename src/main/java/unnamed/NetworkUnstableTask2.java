/*
 * Shows the network status banner on the video call screen when the network turns unstable,
 * choosing the message from the reported error. HideNetworkTextTask hides it again.
 */
package unnamed;

import android.view.View;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;

import dy.huanxin.ui.VideoCallActivityBackUp;

final class NetworkUnstableTask2 implements Runnable {
  final CallError error;
  final VideoCallStateListener listener;

  NetworkUnstableTask2(VideoCallStateListener listener, CallError error) {
    this.listener = listener;
      this.error = error;
  }

  public final void run() {
    VideoCallActivityBackUp.getNetworkStatusTextView(this.listener.activity).setVisibility(View.VISIBLE);
      // ERROR_NO_DATA shows the no-data text; any other value, including null, shows the generic
      // unstable text.
      if (this.error == CallError.ERROR_NO_DATA) {
          VideoCallActivityBackUp.getNetworkStatusTextView(this.listener.activity).setText(R.string.no_call_data);
      } else {
          VideoCallActivityBackUp.getNetworkStatusTextView(this.listener.activity).setText(R.string.network_unstable);
      }
  }
}
