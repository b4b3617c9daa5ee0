/*
 * Posted by CallStateListener on VOICE_RESUME and run on the UI thread. The toast is built with
 * the application context rather than the activity.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a short toast when voice resumes.
 */
final class VoiceResumeToastTask implements Runnable {
    final CallStateListener listener;

    VoiceResumeToastTask(CallStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        Toast.makeText(listener.activity.getApplicationContext(), "VOICE_RESUME", Toast.LENGTH_SHORT).show();
    }
}
