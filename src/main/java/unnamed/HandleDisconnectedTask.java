/*
 * Turns a DISCONNECTED event into the final state text and callingState on the video call screen,
 * then schedules FinishCallAnimationTask. The chronometer is stopped and its text kept as the call
 * duration before the error decides the message.
 */
package unnamed;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;

import dy.huanxin.ui.VideoCallActivityBackUp;

final class HandleDisconnectedTask implements Runnable {
	/**
	 * The error is compared by identity against CallError constants, so null reaches the final
	 * else branch.
	 */
	final CallError error;
  final VideoCallStateListener listener;

	HandleDisconnectedTask(VideoCallStateListener listener, CallError error) {
    this.listener = listener;
		this.error = error;
	}

	public final void run() {
		//电话断了
    VideoCallActivityBackUp.getChronometer(this.listener.activity).stop();
    // Read after stop(), so the stored duration matches the frozen display, e.g. "01:23".
    this.listener.activity.callDruationText = VideoCallActivityBackUp.getChronometer(this.listener.activity).getText().toString();
		String st1 = this.listener.activity.getResources().getString(R.string.Refused);
		String st2 = this.listener.activity.getResources().getString(R.string.The_other_party_is_not_online);
		String st3 = this.listener.activity.getResources().getString(R.string.The_other_is_on_the_phone);
		String st4 = this.listener.activity.getResources().getString(R.string.The_other_party_did_not_answer_new);
		String st5 = this.listener.activity.getResources().getString(R.string.hang_up);
		String st6 = this.listener.activity.getResources().getString(R.string.The_other_is_hang_up);
		String st7 = this.listener.activity.getResources().getString(R.string.did_not_answer);
		String st8 = this.listener.activity.getResources().getString(R.string.Has_been_cancelled);
		String st9 = this.listener.activity.getResources().getString(R.string.Call_failed_Please_check);
		// Each known error gets its own message; ERROR_TRANSPORT alone shows its text without
		// changing callingState.
		if (this.error == CallError.REJECTED) {
			this.listener.activity.callingState = CallingState.BEREFUESD;
			VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st1);
		} else if (this.error == CallError.ERROR_TRANSPORT)
			VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st9);
		else if (this.error == CallError.ERROR_UNAVAILABLE) {
			this.listener.activity.callingState = CallingState.OFFLINE;
			VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st2);
		} else if (this.error == CallError.ERROR_BUSY) {
			this.listener.activity.callingState = CallingState.BUSY;
			VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st3);
		} else if (this.error == CallError.ERROR_NORESPONSE) {
			this.listener.activity.callingState = CallingState.NORESPONSE;
			VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st4);
		} else if ((this.error == CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED) || (this.error == CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED)) {
			// An outdated SDK on either side gives the same VERSION_NOT_SAME state.
			this.listener.activity.callingState = CallingState.VERSION_NOT_SAME;
			VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(R.string.call_version_inconsistent);
		} else {
			if (!VideoCallActivityBackUp.isCallAnswered(this.listener.activity)) {
				// An unanswered incoming call becomes UNANSWERED. An unanswered outgoing call
				// becomes CANCED unless callingState is still NORMAL; in that case only the
				// hang-up text is shown and the state is kept.
				if (this.listener.activity.isInComingCall) {
					this.listener.activity.callingState = CallingState.UNANSWERED;
					VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st7);
				} else if (this.listener.activity.callingState != CallingState.NORMAL) {
					this.listener.activity.callingState = CallingState.CANCED;
					VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st8);
				} else {
					VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st5);
				}
			} else {
				this.listener.activity.callingState = CallingState.NORMAL;
				// After an answered call, the other-side-hung-up text appears only when this side
				// did not hang up; otherwise the current text stays.
				if (!VideoCallActivityBackUp.isHangUpByMe(this.listener.activity)) {
					VideoCallActivityBackUp.getCallStateTextView(this.listener.activity).setText(st6);
				}
			}
		}
    // The 200 ms delay keeps the final message on screen briefly before the record is saved and
    // the activity finishes.
    VideoCallActivityBackUp.getUiHandler(this.listener.activity).postDelayed(new FinishCallAnimationTask(this), 200L);
	}
}
