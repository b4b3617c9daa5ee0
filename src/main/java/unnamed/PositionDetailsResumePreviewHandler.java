/*
 * Receives a MyResumePreviewInfoResp in Message.obj and passes it to the activity's
 * showResumePreview only when success is 1. Any other code is dropped without feedback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.PositionDetailsActivity;

public final class PositionDetailsResumePreviewHandler extends Handler {

    final PositionDetailsActivity activity;

    public PositionDetailsResumePreviewHandler(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        MyResumePreviewInfoResp resp = ((MyResumePreviewInfoResp) msg.obj);
        if (resp.success == 1) {
            PositionDetailsActivity.showResumePreview(activity, resp);
        }
    }
}
