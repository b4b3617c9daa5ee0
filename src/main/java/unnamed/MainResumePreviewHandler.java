/*
 * Receives a resume preview response, stores it on the main activity whatever its result, and
 * binds it to the screen only when its success code is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzMainActivity;

public final class MainResumePreviewHandler extends Handler {
    final DzMainActivity activity;

    public MainResumePreviewHandler(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Stored before the check, so a failed response still replaces any earlier preview.
        DzMainActivity.setResumePreview(activity, (MyResumePreviewInfoResp) msg.obj);
        if (DzMainActivity.getResumePreview(activity).success == 1) {
            DzMainActivity.bindResumePreview(activity,
                    DzMainActivity.getResumePreview(activity));
        }
    }
}
