/*
 * Shows a short toast with the literal text VOICE_PAUSE, using the application context, when the
 * backup call listener reports VOICE_PAUSE.
 */
package unnamed;

import android.widget.Toast;

final class VoicePauseToastRunnable implements Runnable {
    final VoiceCallBackUpStateListener parent;

    VoicePauseToastRunnable(VoiceCallBackUpStateListener voiceCallBackUpStateListener) {
        parent = voiceCallBackUpStateListener;
    }

    @Override
    public final void run() {
        Toast.makeText(parent.activity.getApplicationContext(), "VOICE_PAUSE", Toast.LENGTH_SHORT).show();
    }

}
