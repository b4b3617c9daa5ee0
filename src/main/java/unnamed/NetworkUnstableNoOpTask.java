/*
 * Runs on the UI thread for NETWORK_UNSTABLE in a voice call and does nothing.
 */
package unnamed;

final class NetworkUnstableNoOpTask implements Runnable {
  final VoiceCallStateListener listener;

  NetworkUnstableNoOpTask(VoiceCallStateListener listener) {
    this.listener = listener;
  }

  public final void run() {
  }
}
