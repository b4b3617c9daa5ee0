/*
 * Runs on the UI thread for CONNECTING and sets the backup call's state text to the activity's
 * connectingText field.
 */
package unnamed;

import dy.huanxin.ui.VoiceCallActivityBackUp;

final class SetCallTextRunnable implements Runnable {
    final VoiceCallBackUpStateListener parent;

    SetCallTextRunnable(VoiceCallBackUpStateListener voiceCallBackUpStateListener) {
        parent = voiceCallBackUpStateListener;
    }

    @Override
    public final void run() {
        // 通话正在连接
        VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(parent.activity.connectingText);
    }
}
