/*
 * UI-thread task posted on the CONNECTING state. It replaces the call status text with a fixed
 * string literal.
 */
package unnamed;

import dy.huanxin.ui.VideoCallActivity;

final class ConnectingStatusTask implements Runnable {
    final CallStateListener listener;

    ConnectingStatusTask(CallStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        VideoCallActivity.getCallStateText(listener.activity).setText("\u6B63\u5728\u8FDE\u63A5\u5BF9\u65B9");
    }
}
