/*
 * Stores the resume preview response in the ILikePersonActivity before checking it, then shows it
 * only when its success value is 1. Other values leave the stored response in place without
 * showing anything.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.ILikePersonActivity;

public final class ILikePersonPreviewHandler extends Handler {

    final ILikePersonActivity activity;

    public ILikePersonPreviewHandler(ILikePersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ILikePersonActivity.setResumePreview(activity, (MyResumePreviewInfoResp) msg.obj);
        if (ILikePersonActivity.getResumePreview(activity).success == 1) {
            ILikePersonActivity.showResumePreview(activity, ILikePersonActivity.getResumePreview(activity));
        }
    }
}
