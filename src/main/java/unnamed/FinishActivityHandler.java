/*
 * Finishes the activity on any message that reaches this handler, whatever its what code or
 * payload.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.InputPersonalInfoActivity;

public final class FinishActivityHandler extends Handler {

    final InputPersonalInfoActivity activity;

    public FinishActivityHandler(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        Object obj = message.obj;
        activity.finish();
    }
}
