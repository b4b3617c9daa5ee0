/*
 * Makes the network status text visible for NETWORK_UNSTABLE and picks its message from the error.
 */
package unnamed;

import android.view.View;

import com.hyphenate.chat.EMCallStateChangeListener;

import dy.huanxin.ui.VoiceCallActivityBackUp;

final class NetworkUnstableRunnable implements Runnable {
    final VoiceCallBackUpStateListener parent;
    final EMCallStateChangeListener.CallError error;

    NetworkUnstableRunnable(VoiceCallBackUpStateListener voiceCallBackUpStateListener, EMCallStateChangeListener.CallError callError) {
        parent = voiceCallBackUpStateListener;
        error = callError;
    }

    @Override
    public final void run() {
        VoiceCallActivityBackUp.getNetworkStatusTextView(parent.activity).setVisibility(View.VISIBLE);
        // Only ERROR_NO_DATA gets the first resource; every other value, null included, gets the
        // second.
        if (error == EMCallStateChangeListener.CallError.ERROR_NO_DATA) {
            VoiceCallActivityBackUp.getNetworkStatusTextView(parent.activity).setText(2131689935);
        } else {
            VoiceCallActivityBackUp.getNetworkStatusTextView(parent.activity).setText(2131689928);
        }
    }
}
