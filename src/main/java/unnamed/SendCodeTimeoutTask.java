/*
 * TimerTask that runs on its Timer's thread and sends an empty message with what 0 to the
 * activity's response handler, where it is handled on that handler's Looper.
 */
package unnamed;

import dy.dz.BindMobileActivity;

import java.util.TimerTask;

final class SendCodeTimeoutTask extends TimerTask
{

    SendCodeTimeoutTask(BindMobileSendCodeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        BindMobileActivity.getResponseHandler(listener.activity).sendEmptyMessage(0);
    }

    final BindMobileSendCodeListener listener;
}
