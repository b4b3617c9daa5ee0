/*
 * Receives call state changes from the Hyphenate SDK. It turns each state into a small Runnable
 * and posts it with runOnUiThread, so the view updates run on the UI thread. Every task reaches
 * the activity through this listener's activity field. ACCEPTED and DISCONNECTED also cancel the
 * pending call timeout.
 */
package unnamed;

import com.hyphenate.chat.EMCallStateChangeListener;

import dy.huanxin.ui.VideoCallActivity;

public final class CallStateListener implements EMCallStateChangeListener {

    public CallStateListener(VideoCallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCallStateChanged(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error)
    {
        switch (state) {
            case CONNECTING:
                activity.runOnUiThread(new ConnectingStatusTask(this));
                return;
            case CONNECTED:
                activity.runOnUiThread(new WaitingAnswerStatusTask(this));
                return;
            case ACCEPTED:
                // The timeout is removed before the UI switch, so callTimeoutRunnable cannot act
                // on a call that was just accepted.
                activity.handler.removeCallbacks(activity.callTimeoutRunnable);
                activity.runOnUiThread(new CallAcceptedUiTask(this));
                return;
            case NETWORK_UNSTABLE:
                activity.runOnUiThread(new NetworkUnstableTask(this));
                return;
            case NETWORK_NORMAL:
                activity.runOnUiThread(new NetworkNormalTask(this));
                return;
            case VIDEO_PAUSE:
                activity.runOnUiThread(new VideoPauseToastTask(this));
                return;
            case VIDEO_RESUME:
                activity.runOnUiThread(new VideoResumeToastTask(this));
                return;
            case VOICE_PAUSE:
                activity.runOnUiThread(new VoicePauseToastTask(this));
                return;
            case VOICE_RESUME:
                activity.runOnUiThread(new VoiceResumeToastTask(this));
                return;
            case DISCONNECTED:
                activity.handler.removeCallbacks(activity.callTimeoutRunnable);
                // Only DISCONNECTED passes the error value on; the other states ignore it.
                activity.runOnUiThread(new CallErrorStatusTask(this, error));
                break;
            // Any state not listed above is ignored.
            default:
                break;
        }
    }

    final VideoCallActivity activity;
}
