/*
 * Runs on the UI thread once a backup voice call is accepted. It stops the ringing stream on the
 * activity's SoundPool and calls closeSpeakerOn when isSpeakerOn is false. It then updates both
 * state texts, starts the chronometer counting from now and sets callingState to NORMAL.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;

import dy.huanxin.ui.VoiceCallActivityBackUp;

final class CallAcceptedRunnable implements Runnable {
    final VoiceCallBackUpStateListener parent;

    CallAcceptedRunnable(VoiceCallBackUpStateListener voiceCallBackUpStateListener) {
        parent = voiceCallBackUpStateListener;
    }

    @Override
    public final void run() {
        // Any exception from stopping the stream is ignored, so the rest of the UI update still
        // runs.
        try {
            if (parent.activity.soundPool != null) {
                parent.activity.soundPool.stop(parent.activity.streamID);
            }
        } catch (Exception e) {
        }
        if (!VoiceCallActivityBackUp.isSpeakerOn(parent.activity)) {
            parent.activity.closeSpeakerOn();
        }

        TextView callSate = (TextView) parent.activity.findViewById(R.id.tv_call_state);
        // Which text resource is shown depends on whether the call manager reports a direct call.
        callSate.setText(EMClient.getInstance().callManager().isDirectCall() ? 2131689730 : 2131689981);
        VoiceCallActivityBackUp.getChronometer(parent.activity).setVisibility(View.VISIBLE);
        // 通话计时
        VoiceCallActivityBackUp.getChronometer(parent.activity).setBase(SystemClock.elapsedRealtime());
        // Because the base was set to elapsedRealtime just before start, the display begins at
        // 00:00.
        VoiceCallActivityBackUp.getChronometer(parent.activity).start();
        String string3 = parent.activity.getResources().getString(2131689514);
        VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string3);
        // CallDisconnectedRunnable later reads this NORMAL when it chooses between the cancelled
        // and plain ended texts.
        parent.activity.callingState = CallingState.NORMAL;
    }
}
