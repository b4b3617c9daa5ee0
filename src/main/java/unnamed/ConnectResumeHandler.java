/*
 * Receives the resume preview response and stores it on the connect activity. It binds the preview
 * to the screen only when success is 1; for other codes the stored value is still replaced, but
 * nothing new is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzConnectActivity;

/**
 * Handler for resume info message.
 */
public final class ConnectResumeHandler extends Handler {
    final DzConnectActivity activity;

    public ConnectResumeHandler(final DzConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);

        DzConnectActivity.setResumePreview(activity, (MyResumePreviewInfoResp) msg.obj);
        if (DzConnectActivity.getResumePreview(activity).success == 1) {
            DzConnectActivity.bindResumePreview(activity, DzConnectActivity.getResumePreview(activity));
        }
    }
}
