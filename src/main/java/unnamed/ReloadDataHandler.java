/*
 * Handles a response on the main thread: code 1 reloads the preview through getData, and every
 * other code shows the server message as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JavaBaseBean;
import dy.dz.RecruitPreviewActivity;
import dy.util.MentionUtil;

public final class ReloadDataHandler extends Handler {
    final RecruitPreviewActivity activity;

    public ReloadDataHandler(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        JavaBaseBean resp = (JavaBaseBean) msg.obj;
        if (resp.code == 1) {
            activity.getData();
        } else {
            MentionUtil.showToast(activity, resp.msg);
        }
    }
}
