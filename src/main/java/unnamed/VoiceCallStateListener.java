/*
 * Receives call state changes for the voice call screen, logs each one and runs a matching
 * Runnable on the UI thread through runOnUiThread. Network state changes map to tasks that do
 * nothing. A disconnect goes to CallErrorRunnable together with the error.
 */
package unnamed;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.util.EMLog;

import dy.huanxin.ui.VoiceCallActivity;

public final class VoiceCallStateListener implements EMCallStateChangeListener{
  final VoiceCallActivity activity;

  public VoiceCallStateListener(VoiceCallActivity voiceCallActivity) {
      activity = voiceCallActivity;
  }
  
  public final void onCallStateChanged(CallState callState, CallError error)
  {
      EMLog.d("EMCallManager", "onCallStateChanged:" + callState);
      
    switch (callState) {
        case CONNECTING: //正在连接对方
          activity.runOnUiThread(new ShowConnectingTextTaskVoice(this));
        	break;
        case CONNECTED: //双方已经建立连接
          activity.runOnUiThread(new ShowWaitingAnswerTextTask(this));
        	break;
        case ACCEPTED: //电话接通成功
        	// Cancels callTimeoutRunnable on the activity's handler before the accepted UI runs,
        	// so it does not fire on an answered call.
        	activity.handler.removeCallbacks(activity.callTimeoutRunnable);
        	activity.runOnUiThread(new VoiceAcceptedCallTask(this));
        	break;
        case NETWORK_UNSTABLE: //网络不稳定
          activity.runOnUiThread(new NetworkUnstableNoOpTask(this));
        	break;
      case NETWORK_NORMAL: //网络正常
        activity.runOnUiThread(new NetworkNormalNoOpTask(this));
        	break;
        case VOICE_PAUSE:
          activity.runOnUiThread(new VoiceCallPauseToastTask(this));
        	break;
        case VOICE_RESUME:
          activity.runOnUiThread(new VoiceCallResumeToastTask(this));
        	break;
        case DISCONNECTED: //电话断了
        	// Cancels callTimeoutRunnable again for a disconnect; control then falls into default,
        	// which only breaks.
        	activity.handler.removeCallbacks(activity.callTimeoutRunnable);
          activity.runOnUiThread(new CallErrorRunnable(this, error));
          default:
          break;
    }

  }

}
