/*
 * Ends the wait-for-work screen through finishWithResult whenever a message arrives; the message's
 * contents do not change what happens.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.WaitWorkActivity;

public final class WaitWorkHandler2 extends Handler
{
    final WaitWorkActivity activity;
    
    public WaitWorkHandler2(final WaitWorkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        final Object obj = message.obj;
        WaitWorkActivity.finishWithResult(this.activity);
    }
}
