/*
 * Runs on the UI thread when the call state becomes DISCONNECTED. It stops the chronometer and
 * keeps its text as the call duration. It then maps the CallError to a callingState value and a
 * status message. Finally it posts a FadeOutFinishTask 200 ms later, which saves the call record
 * and closes the activity, so saving sees the state set here.
 */
package unnamed;

import com.hyphenate.chat.EMCallStateChangeListener;

import dy.huanxin.ui.VideoCallActivity;

final class CallErrorStatusTask implements Runnable {
    final CallStateListener callListener;
    final EMCallStateChangeListener.CallError error;

    CallErrorStatusTask(CallStateListener callStateListener, EMCallStateChangeListener.CallError callError){
        callListener = callStateListener;
        error = callError;
    }

    @Override
    public final void run(){
        VideoCallActivity.getChronometer(callListener.activity).stop();
        // The text is read right after stop, so it holds the final shown duration, for example
        // "01:23".
        callListener.activity.callDruationText = VideoCallActivity.getChronometer(callListener.activity).getText().toString();
        // All messages are loaded up front, but only the one that matches the error is shown.
        String nrs = callListener.activity.getResources().getString(R.string.Refused);
        String st = callListener.activity.getResources().getString(R.string.Call_failed_Please_check);
        String st1 = callListener.activity.getResources().getString(R.string.The_other_party_is_not_online);
        String st2 = callListener.activity.getResources().getString(R.string.The_other_is_on_the_phone);
        String st3 = callListener.activity.getResources().getString(R.string.The_other_party_did_not_answer);
        String st4 = callListener.activity.getResources().getString(R.string.hang_up);
        String st5 = callListener.activity.getResources().getString(R.string.The_other_is_hang_up);
        String st6 = callListener.activity.getResources().getString(R.string.did_not_answer);
        String st7 = callListener.activity.getResources().getString(R.string.Has_been_cancelled);
        // Errors are checked in order. REJECTED, UNAVAILABLE, BUSY and NORESPONSE each set their
        // own state. ERROR_TRANSPORT only sets text and leaves callingState unchanged.
        if(error == EMCallStateChangeListener.CallError.REJECTED)
        {
            callListener.activity.callingState = CallingState.BEREFUESD;
            VideoCallActivity.getCallStateText(callListener.activity).setText(nrs);
        } else
        if(error == EMCallStateChangeListener.CallError.ERROR_TRANSPORT)
            VideoCallActivity.getCallStateText(callListener.activity).setText(st);
        else
        if(error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE)
        {
            callListener.activity.callingState = CallingState.OFFLINE;
            VideoCallActivity.getCallStateText(callListener.activity).setText(st1);
        } else
        if(error == EMCallStateChangeListener.CallError.ERROR_BUSY)
        {
            callListener.activity.callingState = CallingState.BUSY;
            VideoCallActivity.getCallStateText(callListener.activity).setText(st2);
        } else
        if(error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE)
        {
            callListener.activity.callingState = CallingState.NORESPONSE;
            VideoCallActivity.getCallStateText(callListener.activity).setText(st3);
        } else
        if(error != EMCallStateChangeListener.CallError.ERROR_NO_DATA && error != EMCallStateChangeListener.CallError.ERROR_NORESPONSE)
        {
            // An answered call ends as NORMAL. The other-side-hung-up text appears only when the
            // local user did not hang up.
            if(VideoCallActivity.isAnswered(callListener.activity))
            {
                callListener.activity.callingState = CallingState.NORMAL;
                if(!VideoCallActivity.isLocalHangUp(callListener.activity))
                    VideoCallActivity.getCallStateText(callListener.activity).setText(st5);
            } else
            if(callListener.activity.isInComingCall)
            {
                callListener.activity.callingState = CallingState.UNANSWERED;
                VideoCallActivity.getCallStateText(callListener.activity).setText(st6);
            } else
            if(callListener.activity.callingState != CallingState.NORMAL)
            {
                callListener.activity.callingState = CallingState.CANCED;
                VideoCallActivity.getCallStateText(callListener.activity).setText(st7);
            } else
            {
                VideoCallActivity.getCallStateText(callListener.activity).setText(st4);
            }
        } else
        {
            // ERROR_NO_DATA is reported as the two ends using inconsistent call versions.
            callListener.activity.callingState = CallingState.VERSION_NOT_SAME;
            VideoCallActivity.getCallStateText(callListener.activity).setText(R.string.call_version_inconsistent);
        }
        // The 200 ms delay keeps the final status on screen briefly before the fade-out and
        // finish.
        VideoCallActivity.getDelayHandler(callListener.activity).postDelayed(new FadeOutFinishTask(this), 200L);
    }
}
