/*
 * Shows the end of a VoiceCallActivity call. It stops the chronometer and stores its text as the
 * duration. It picks a callingState and state message from the CallError, and falls back to the
 * answered, incoming and NORMAL flags for any other error. After 200 ms it starts the chain
 * through CallEndDelayRunnable and CallFinishRunnable that saves the record and finishes the
 * activity.
 */
package unnamed;

import android.os.Handler;

import com.hyphenate.chat.EMCallStateChangeListener;

import dy.huanxin.ui.VoiceCallActivity;

final class CallErrorRunnable implements Runnable {
    /**
     * Listener whose activity field gives access to the call screen's views and state.
     */
    final VoiceCallStateListener holder;
    final EMCallStateChangeListener.CallError error;

    CallErrorRunnable(VoiceCallStateListener voiceCallStateListener, EMCallStateChangeListener.CallError callError) {
        holder = voiceCallStateListener;
        error = callError;
    }

    @Override
    public final void run() {
        VoiceCallActivity.getChronometer(holder.activity).stop();
        // Taken after stop(), so the saved duration text no longer changes.
        holder.activity.callDruationText = VoiceCallActivity.getChronometer(holder.activity).getText().toString();
        String string2 = holder.activity.getResources().getString(2131689569);
        String string3 = holder.activity.getResources().getString(2131689487);
        String string4 = holder.activity.getResources().getString(2131689568);
        String string5 = holder.activity.getResources().getString(2131689564);
        String string6 = holder.activity.getResources().getString(2131689566);
        holder.activity.getResources().getString(2131689775);
        String string7 = holder.activity.getResources().getString(2131689561);
        String string8 = holder.activity.getResources().getString(2131689729);
        String string9 = holder.activity.getResources().getString(2131689511);
        String string10 = holder.activity.getResources().getString(2131689775);
        // Branches are tested in order, and only the first matching error applies.
        if (error == EMCallStateChangeListener.CallError.REJECTED) {
            holder.activity.callingState = CallingState.BEREFUESD;
            VoiceCallActivity.getCallStateTextView(holder.activity).setText(string2);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
            VoiceCallActivity.getCallStateTextView(holder.activity).setText(string3);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
            holder.activity.callingState = CallingState.OFFLINE;
            VoiceCallActivity.getCallStateTextView(holder.activity).setText(string4);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
            holder.activity.callingState = CallingState.BUSY;
            VoiceCallActivity.getCallStateTextView(holder.activity).setText(string5);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
            holder.activity.callingState = CallingState.NORESPONSE;
            VoiceCallActivity.getCallStateTextView(holder.activity).setText(string6);
        } else if (error == EMCallStateChangeListener.CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED ||
                error == EMCallStateChangeListener.CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED) {
            holder.activity.callingState = CallingState.VERSION_NOT_SAME;
            VoiceCallActivity.getCallStateTextView(holder.activity).setText(2131689671);
        } else {
            // The answered flag wins over the incoming flag, so a call that was answered ends as
            // NORMAL.
            if (holder.activity.isAnswered) {
                holder.activity.callingState = CallingState.NORMAL;
                // If the local side hung up, the state text is not replaced.
                if (!VoiceCallActivity.isEndCallTriggeredBySelf(holder.activity)) {
                    VoiceCallActivity.getCallStateTextView(holder.activity).setText(string7);
                }
            } else if (holder.activity.isInComingCall) {
                holder.activity.callingState = CallingState.UNANSWERED;
                VoiceCallActivity.getCallStateTextView(holder.activity).setText(string8);
            } else if (holder.activity.callingState != CallingState.NORMAL) {
                holder.activity.callingState = CallingState.CANCED;
                VoiceCallActivity.getCallStateTextView(holder.activity).setText(string9);
            } else {
                VoiceCallActivity.getCallStateTextView(holder.activity).setText(string10);
            }

        }


        Handler handler = holder.activity.handler;
        // The state text stays visible for 200 ms before the closing chain runs.
        handler.postDelayed(new CallEndDelayRunnable(this), 200);
    }
}
