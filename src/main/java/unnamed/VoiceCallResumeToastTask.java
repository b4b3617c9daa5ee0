package unnamed;

import android.widget.Toast;

final class VoiceCallResumeToastTask implements Runnable {
  final VoiceCallStateListener listener;

  VoiceCallResumeToastTask(VoiceCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
    // Short toast on the application context with the raw state name.
    Toast.makeText(listener.activity.getApplicationContext(), "VOICE_RESUME", Toast.LENGTH_SHORT).show();
  }
}
