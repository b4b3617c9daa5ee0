package unnamed;

import android.widget.Toast;

final class VoicePauseToastTask2 implements Runnable {
  final VideoCallStateListener listener;

  VoicePauseToastTask2(VideoCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
    // Short toast on the application context with the raw state name.
    Toast.makeText(this.listener.activity.getApplicationContext(), "VOICE_PAUSE", Toast.LENGTH_SHORT).show();
  }
}
