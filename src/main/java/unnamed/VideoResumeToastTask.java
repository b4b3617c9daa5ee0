/*
 * Posted by CallStateListener on VIDEO_RESUME and run on the UI thread. The toast is built with
 * the application context rather than the activity.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a short toast when video resumes.
 */
final class VideoResumeToastTask implements Runnable {
    final CallStateListener listener;

    VideoResumeToastTask(CallStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        Toast.makeText(listener.activity.getApplicationContext(), "VIDEO_RESUME", Toast.LENGTH_SHORT).show();
    }
}
