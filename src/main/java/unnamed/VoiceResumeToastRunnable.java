/*
 * Shows a short toast with the literal text VOICE_RESUME, using the application context, when the
 * backup call listener reports VOICE_RESUME.
 */
package unnamed;

import android.widget.Toast;

final class VoiceResumeToastRunnable implements Runnable {
    final VoiceCallBackUpStateListener parent;

    VoiceResumeToastRunnable(VoiceCallBackUpStateListener voiceCallBackUpStateListener) {
        parent = voiceCallBackUpStateListener;
    }

    @Override
    public final void run() {
        Toast.makeText(parent.activity.getApplicationContext(), "VOICE_RESUME", Toast.LENGTH_SHORT).show();
    }

}
