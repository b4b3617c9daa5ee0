/*
 * Turns a DISCONNECTED state of a backup voice call into its final screen. It stops the
 * chronometer and keeps its text as the call duration, then maps the CallError to a callingState
 * and a state message. Specific errors are matched first. For any other error, the result depends
 * on whether the call was answered, was incoming, or had reached NORMAL. After 200 ms,
 * CallDisconnectDelayRunnable and then CallDisconnectFinishRunnable save the record and finish the
 * activity.
 */
package unnamed;

import android.os.Handler;

import com.hyphenate.chat.EMCallStateChangeListener;

import dy.huanxin.ui.VoiceCallActivityBackUp;

final class CallDisconnectedRunnable implements Runnable {
    final VoiceCallBackUpStateListener parent;
    /**
     * The SDK's reason for the disconnect; it selects the branch in run.
     */
    final EMCallStateChangeListener.CallError error;

    CallDisconnectedRunnable(VoiceCallBackUpStateListener voiceCallBackUpStateListener, EMCallStateChangeListener.CallError callError) {
        parent = voiceCallBackUpStateListener;
        error = callError;

    }

    @Override
    public final void run() {
        VoiceCallActivityBackUp.getChronometer(parent.activity).stop();
        // Read after stop(), so the stored duration is frozen, e.g. "01:23".
        parent.activity.callDruationText = VoiceCallActivityBackUp.getChronometer(parent.activity).getText().toString();
        String string2 = parent.activity.getResources().getString(2131689569);
        String string3 = parent.activity.getResources().getString(2131689487);
        String string4 = parent.activity.getResources().getString(2131689568);
        String string5 = parent.activity.getResources().getString(2131689564);
        String string6 = parent.activity.getResources().getString(2131689566);
        parent.activity.getResources().getString(2131689775);
        String string7 = parent.activity.getResources().getString(2131689561);
        String string8 = parent.activity.getResources().getString(2131689729);
        String string9 = parent.activity.getResources().getString(2131689511);
        String string10 = parent.activity.getResources().getString(2131689775);
        // The first match wins; each branch sets the state text, and most also set callingState.
        if (error == EMCallStateChangeListener.CallError.REJECTED) {
            parent.activity.callingState = CallingState.BEREFUESD;
            VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string2);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
            VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string3);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
            parent.activity.callingState = CallingState.OFFLINE;
            VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string4);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
            parent.activity.callingState = CallingState.BUSY;
            VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string5);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
            parent.activity.callingState = CallingState.NORESPONSE;
            VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string6);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED ||
                error == EMCallStateChangeListener.CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED) {
            parent.activity.callingState = CallingState.VERSION_NOT_SAME;
            VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(2131689671);
        } else {
            // Answered is tested before incoming, so an answered incoming call ends as NORMAL and
            // not as UNANSWERED.
            if (parent.activity.isAnswered) {
                parent.activity.callingState = CallingState.NORMAL;
                // When this side ended the call, the state text is left as it was.
                if (!VoiceCallActivityBackUp.isEndCallTriggeredBySelf(parent.activity)) {
                    VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string7);
                }
            } else if (parent.activity.isInComingCall) {
                parent.activity.callingState = CallingState.UNANSWERED;
                VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string8);
            } else if (parent.activity.callingState != CallingState.NORMAL) {
                parent.activity.callingState = CallingState.CANCED;
                VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string9);
            } else {
                VoiceCallActivityBackUp.getCallStateTextView(parent.activity).setText(string10);
            }

        }


        Handler handler = parent.activity.handler;
        // The new state text stays on screen for 200 ms before the closing chain runs.
        handler.postDelayed(new CallDisconnectDelayRunnable(this), 200);
    }
}
