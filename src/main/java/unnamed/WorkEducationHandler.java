/*
 * Receives the resume preview reply and stores it on the activity. When it succeeded with a
 * non-null list, the reply is passed to the activity to fill the work and education data.
 * Otherwise a fixed network-error toast is shown instead of the reply's own error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.job.InputPersonalInfoActivity;
import dy.util.MentionUtil;

public final class WorkEducationHandler extends Handler {
    final InputPersonalInfoActivity activity;
    public WorkEducationHandler(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        InputPersonalInfoActivity.setResumePreviewResp(this.activity, (MyResumePreviewInfoResp) message.obj);
        if (InputPersonalInfoActivity.getResumePreviewResp(this.activity).success == 1 && InputPersonalInfoActivity.getResumePreviewResp(this.activity).list != null) {
            // Any exception while filling the data is printed and swallowed, so the handler still
            // returns normally.
            try {
                this.activity.initWorkEducationData(InputPersonalInfoActivity.getResumePreviewResp(this.activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            MentionUtil.showToast(this.activity, "网络错误，请稍后重试");
        }
    }
}
