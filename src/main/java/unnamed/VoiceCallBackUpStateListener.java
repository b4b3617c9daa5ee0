/*
 * Receives call state changes for VoiceCallActivityBackUp and logs each one. It forwards each
 * handled state to the activity's UI thread as its own Runnable, so views are touched only there.
 * ACCEPTED and DISCONNECTED first remove the activity's pending timeoutRunnable from its handler.
 * States not listed in the switch are logged and ignored.
 */
package unnamed;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.util.EMLog;

import dy.huanxin.ui.VoiceCallActivityBackUp;

public final class VoiceCallBackUpStateListener implements EMCallStateChangeListener {

    /**
     * Screen shared by every runnable this listener creates, which reach it through their parent
     * field.
     */
    final VoiceCallActivityBackUp activity;

    public VoiceCallBackUpStateListener(VoiceCallActivityBackUp voiceCallActivity) {
        activity = voiceCallActivity;
    }

    @Override
    public final void onCallStateChanged(EMCallStateChangeListener.CallState callState,
                                         EMCallStateChangeListener.CallError callError) {
        EMLog.d("EMCallManager", "onCallStateChanged:" + callState);
        switch (callState) {
            case CONNECTING: // 正在连接对方
                activity.runOnUiThread(new SetCallTextRunnable(this));
                break;
            case CONNECTED: // 双方已经建立连接
                activity.runOnUiThread(new ShowConnectingTextRunnable(this));
                break;

            case ACCEPTED: // 电话接通成功
                // Removing the timeout first means it cannot act on a call that has just been
                // answered.
                activity.handler.removeCallbacks(activity.timeoutRunnable);
                activity.runOnUiThread(new CallAcceptedRunnable(this));
                break;
            case NETWORK_UNSTABLE: //网络不稳定
                // Only this runnable and the disconnect runnable are given callError; the other
                // states ignore it.
                activity.runOnUiThread(new NetworkUnstableRunnable(this, callError));
                break;
            case NETWORK_NORMAL: //网络正常
                activity.runOnUiThread(new NetworkNormalRunnable(this));
                break;
            case VOICE_PAUSE: // 语音暂停
                activity.runOnUiThread(new VoicePauseToastRunnable(this));
                break;
            case VOICE_RESUME: // 语音恢复
                activity.runOnUiThread(new VoiceResumeToastRunnable(this));
                break;
            case DISCONNECTED: // 电话断了
                // Cancelled here as well, so the timeout cannot fire after the call has already
                // ended.
                activity.handler.removeCallbacks(activity.timeoutRunnable);
                activity.runOnUiThread(new CallDisconnectedRunnable(this, callError));
                break;

            default:
                break;
        }
    }
}
