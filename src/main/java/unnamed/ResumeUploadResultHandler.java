/*
 * Handles the upload reply: when success is 1 it shows a "published" toast, sets result code 23
 * for the calling activity and finishes; otherwise it shows the server error and leaves the screen
 * open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ResumeUploadPicActivity;
import dy.util.MentionUtil;

public final class ResumeUploadResultHandler extends Handler {
    final  ResumeUploadPicActivity activity;

    public ResumeUploadResultHandler(ResumeUploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            MentionUtil.showToast(this.activity, "发表成功");
            // setResult is called before finish so that the caller receives code 23.
            this.activity.setResult(23);
            this.activity.finish();
            return;
        }
        MentionUtil.showToast(this.activity, baseBean.error);
    }
}
