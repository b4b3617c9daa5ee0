/*
 * Handles a response on the main thread: code 1 reloads the preview through getData, code 3 shows
 * the server message as a toast, and any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JavaBaseBean;
import dy.dz.RecruitPreviewActivity;
import dy.util.MentionUtil;

public final class CodeCheckHandler extends Handler {
    final RecruitPreviewActivity activity;

    public CodeCheckHandler(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        JavaBaseBean javaBaseBean = (JavaBaseBean) msg.obj;
        if (javaBaseBean.code == 1) {
            activity.getData();
        } else if (javaBaseBean.code == 3) {
            MentionUtil.showToast(activity, javaBaseBean.msg);
        }
    }
}
