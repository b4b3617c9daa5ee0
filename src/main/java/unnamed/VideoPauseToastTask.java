/*
 * Posted by CallStateListener on VIDEO_PAUSE and run on the UI thread. The toast is built with the
 * application context rather than the activity.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a short toast when video is paused.
 */
final class VideoPauseToastTask implements Runnable {
    final CallStateListener listener;

    VideoPauseToastTask(CallStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        Toast.makeText(listener.activity.getApplicationContext(), "VIDEO_PAUSE", Toast.LENGTH_SHORT).show();
    }
}
