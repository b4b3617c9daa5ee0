/*
 * A Handler bound to a SelectPersonActivity whose handleMessage only reads msg.obj into a local,
 * so a message sent to it changes nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.SelectPersonActivity;

/**
 * Handler in SelectPersonActivity that ignores its message
 */
public final class SelectPersonEmptyHandler extends Handler {

    public SelectPersonEmptyHandler(SelectPersonActivity dzSelectPersonActivity) {
        activity = dzSelectPersonActivity;
    }

    final SelectPersonActivity activity;

    @Override
    public void handleMessage(final Message msg) {
        Object obj = msg.obj;
    }
}
