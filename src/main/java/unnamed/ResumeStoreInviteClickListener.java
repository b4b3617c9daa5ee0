/*
 * Opens the position picker, titled for choosing the invited job, once the published jobs have
 * loaded. If the reply's list is null, it asks the user to publish a job first. If there is no
 * reply at all, it reports a network error and requests the list again, so a later click can
 * succeed.
 */
package unnamed;

import android.view.View;

import dy.bean.InviteInterviewResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;

public final class ResumeStoreInviteClickListener implements View.OnClickListener {


    final InterviewResumeStoreActivity activity;

    public ResumeStoreInviteClickListener(InterviewResumeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (InterviewResumeStoreActivity.getInviteResp(activity) != null) {
            if (InterviewResumeStoreActivity.getInviteResp(activity).list != null) {
                InterviewResumeStoreActivity.showPositionDialog(activity, InterviewResumeStoreActivity.getInviteResp(activity).list, "邀约职位");
            } else {
                MentionUtil.showToast(activity, "请先发布招聘");
            }
        } else {
            MentionUtil.showToast(activity, "网络错误，点击重试");
            // The reply goes to the activity's position handler; this click does not wait for it.
            CommonController.getInstance().post("http://api.recruit.example/company/getPublishJobListForInterview", InterviewResumeStoreActivity.getParamsMap(activity), activity, InterviewResumeStoreActivity.getPositionHandler(activity), InviteInterviewResp.class);
        }
    }
}
