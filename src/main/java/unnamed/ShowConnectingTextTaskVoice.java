/*
 * Sets the voice call screen's state text for CONNECTING, using a hard-coded literal instead of a
 * string resource.
 */
package unnamed;

final class ShowConnectingTextTaskVoice implements Runnable {
  final VoiceCallStateListener listener;

  ShowConnectingTextTaskVoice(VoiceCallStateListener listener) {
      this.listener = listener;
  }

  @Override
  public final void run() {
    listener.activity.getCallStateTextView(listener.activity).setText("正在连接对方...");
  }
}
