/*
 * Handles the like-list response: when success is 1 and the list is non-empty, it passes the whole
 * response to ILikePersonActivity.handleLikeListResponse. Failures and empty lists are ignored
 * without any message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.LikePersonResp;
import dy.dz.ILikePersonActivity;

public final class ILikePersonListHandler extends Handler {
    final ILikePersonActivity activity;

    public ILikePersonListHandler(ILikePersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        LikePersonResp respBean = (LikePersonResp) msg.obj;
        if (respBean.success == 1) {
            if (respBean.list != null && respBean.list.size() > 0) {
                ILikePersonActivity.handleLikeListResponse(activity, respBean);
            }
        }
    }
}
