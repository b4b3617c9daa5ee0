package unnamed;

import android.widget.Toast;

final class VideoResumeToastTask2 implements Runnable {
  final VideoCallStateListener listener;

  VideoResumeToastTask2(VideoCallStateListener listener) {
      this.listener = listener;
  }

  public final void run() {
    // Short toast on the application context with the raw state name.
    Toast.makeText(this.listener.activity.getApplicationContext(), "VIDEO_RESUME", Toast.LENGTH_SHORT).show();
  }
}
