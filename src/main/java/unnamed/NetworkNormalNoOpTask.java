/*
 * Runs on the UI thread for NETWORK_NORMAL in a voice call and does nothing.
 */
package unnamed;

final class NetworkNormalNoOpTask implements Runnable {
  final VoiceCallStateListener listener;

  NetworkNormalNoOpTask(VoiceCallStateListener listener) {
    this.listener = listener;
  }

  public final void run() {
  }
}
