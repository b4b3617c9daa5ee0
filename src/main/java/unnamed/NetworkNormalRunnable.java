/*
 * Hides the backup call screen's network status text when the listener reports NETWORK_NORMAL;
 * INVISIBLE keeps its layout space, so nearby views do not move.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.VoiceCallActivityBackUp;

final class NetworkNormalRunnable implements Runnable {
    final VoiceCallBackUpStateListener parent;

    NetworkNormalRunnable(VoiceCallBackUpStateListener voiceCallBackUpStateListener) {
        parent = voiceCallBackUpStateListener;
    }

    @Override
    public final void run() {
        VoiceCallActivityBackUp.getNetworkStatusTextView(parent.activity).setVisibility(View.INVISIBLE);
    }
}
