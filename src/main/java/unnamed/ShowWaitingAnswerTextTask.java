/*
 * Sets the voice call screen's state text for CONNECTED, using a hard-coded literal rather than a
 * string resource.
 */
package unnamed;

final class ShowWaitingAnswerTextTask implements Runnable {
  final VoiceCallStateListener listener;

  ShowWaitingAnswerTextTask(VoiceCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
    listener.activity.getCallStateTextView(listener.activity).setText("等待对方接听...");
  }
}
