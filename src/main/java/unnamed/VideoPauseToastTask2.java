package unnamed;

import android.widget.Toast;

final class VideoPauseToastTask2 implements Runnable {
  final VideoCallStateListener listener;

  VideoPauseToastTask2(VideoCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
    // Short toast on the application context with the raw state name.
    Toast.makeText(this.listener.activity.getApplicationContext(), "VIDEO_PAUSE", Toast.LENGTH_SHORT).show();
  }
}
