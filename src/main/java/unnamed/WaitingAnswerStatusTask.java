/*
 * UI-thread task posted on the CONNECTED state. It sets the call status text to a fixed string
 * literal, which stays until acceptance or disconnection replaces it.
 */
package unnamed;

import dy.huanxin.ui.VideoCallActivity;

final class WaitingAnswerStatusTask implements Runnable {
    final CallStateListener listener;

    WaitingAnswerStatusTask(CallStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        VideoCallActivity.getCallStateText(listener.activity).setText("\u7B49\u5F85\u5BF9\u65B9\u63A5\u542C");
    }
}
