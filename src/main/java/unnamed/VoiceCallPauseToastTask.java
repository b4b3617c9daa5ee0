package unnamed;

import android.widget.Toast;

final class VoiceCallPauseToastTask implements Runnable {
  final VoiceCallStateListener listener;

  VoiceCallPauseToastTask(VoiceCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
    // Short toast on the application context with the raw state name.
    Toast.makeText(listener.activity.getApplicationContext(), "VOICE_PAUSE", Toast.LENGTH_SHORT).show();
  }
}
