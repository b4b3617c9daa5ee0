/*
 * Stores a successful published-jobs reply on InterviewResumeStoreActivity. That stored reply is
 * what the invite and submit listeners check before opening the position picker or sending. On
 * failure only a toast appears, and the stored reply stays as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.InviteInterviewResp;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;

public final class InviteInterviewHandler extends Handler {

    final InterviewResumeStoreActivity activity;

    public InviteInterviewHandler(InterviewResumeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        InviteInterviewResp result = (InviteInterviewResp) msg.obj;
        if (result.success == 1) {
            InterviewResumeStoreActivity.setInviteResp(activity, result);
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
