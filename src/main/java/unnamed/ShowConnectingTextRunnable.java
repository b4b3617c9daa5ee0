/*
 * Runs on the UI thread for CONNECTED and replaces the state text with a string resource read when
 * it runs, not with the activity's connectingText.
 */
package unnamed;

import dy.huanxin.ui.VoiceCallActivityBackUp;

final class ShowConnectingTextRunnable implements Runnable {
    final VoiceCallBackUpStateListener parent;

    ShowConnectingTextRunnable(VoiceCallBackUpStateListener voiceCallBackUpStateListener) {
        parent = voiceCallBackUpStateListener;
    }

    @Override
    public final void run() {
        String string2 = parent.activity.getResources().getString(2131689777);
        VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string2);
    }
}
