/*
 * Posted by CallStateListener on VOICE_PAUSE and run on the UI thread. The toast is built with the
 * application context rather than the activity.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a short toast when voice is paused.
 */
final class VoicePauseToastTask implements Runnable {
    final CallStateListener listener;

    VoicePauseToastTask(CallStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        Toast.makeText(listener.activity.getApplicationContext(), "VOICE_PAUSE", Toast.LENGTH_SHORT).show();
    }
}
