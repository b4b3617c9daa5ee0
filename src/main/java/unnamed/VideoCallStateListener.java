/*
 * Receives call state changes from the Hyphenate call manager for the video call screen. It hands
 * each one to a small Runnable through runOnUiThread, so views are touched only on the UI thread.
 * Only NETWORK_UNSTABLE and DISCONNECTED pass the error on, and states with no case are ignored.
 */
package unnamed;

import com.hyphenate.chat.EMCallStateChangeListener;

import dy.huanxin.ui.VideoCallActivityBackUp;

public final class VideoCallStateListener implements EMCallStateChangeListener {
  final VideoCallActivityBackUp activity;

  public VideoCallStateListener(VideoCallActivityBackUp videoCallActivity) {
      activity = videoCallActivity;
  }
  
  public final void onCallStateChanged(CallState callState, CallError error)
  {
    switch (callState) {
        case CONNECTING: //正在连接对方
          activity.runOnUiThread(new ShowConnectingTextTask(this));
        	break;
        case CONNECTED: //双方已经建立连接
          activity.runOnUiThread(new ShowRingingTextTask(this));
        	break;

        case ACCEPTED: //电话接通成功
        	// callTimeoutRunnable is removed from the activity's handler before the accepted UI
        	// runs, so it no longer fires once the call is answered.
        	activity.handler.removeCallbacks(activity.callTimeoutRunnable);
        	activity.runOnUiThread(new AcceptedCallTask(this));
        	break;
        case NETWORK_UNSTABLE: //网络不稳定
          activity.runOnUiThread(new NetworkUnstableTask2(this, error));
        	break;
      case NETWORK_NORMAL: //网络正常
        activity.runOnUiThread(new HideNetworkTextTask(this));
        	break;
        case VIDEO_PAUSE:
          activity.runOnUiThread(new VideoPauseToastTask2(this));
        	break;
        case VIDEO_RESUME:
          activity.runOnUiThread(new VideoResumeToastTask2(this));
        	break;
        case VOICE_PAUSE:
          activity.runOnUiThread(new VoicePauseToastTask2(this));
        	break;
        case VOICE_RESUME:
          activity.runOnUiThread(new VoiceResumeToastTask2(this));
        	break;
        case DISCONNECTED: //电话断了
        	// The same removal is done for a disconnect. Control then falls into default, which
        	// only breaks.
        	activity.handler.removeCallbacks(activity.callTimeoutRunnable);
          activity.runOnUiThread(new HandleDisconnectedTask(this, error));
          default:
          break;
    }

  }

}
