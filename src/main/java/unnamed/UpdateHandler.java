/*
 * Stores the UpdateResp carried in msg.obj on the ApkUpdate, then caches it in ACache under
 * "updateResp". Every message's obj must therefore be an UpdateResp. The no-argument Handler
 * constructor binds to the calling thread's Looper, so the handler must be created on a thread
 * that has one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UpdateResp;
import dy.util.ACache;
import dy.util.ApkUpdate;

public final class UpdateHandler extends Handler {
    final ApkUpdate update;

    public UpdateHandler(ApkUpdate update) {
        this.update = update;
    }

    @Override
    public final void handleMessage(Message msg) {
        ApkUpdate.setUpdateResp(update, (UpdateResp) msg.obj);
        ACache.get(ApkUpdate.contextOf(update)).put("updateResp", ApkUpdate.getUpdateResp(update));
    }
}
