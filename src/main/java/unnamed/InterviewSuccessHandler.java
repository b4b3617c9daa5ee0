/*
 * Reacts to a BaseBean reply. On success it refreshes the screen by requesting both the stored
 * interview result and the list of published jobs for interviews. Otherwise it shows the server's
 * error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.InterviewResultResp;
import dy.bean.InviteInterviewResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;

public final class InterviewSuccessHandler extends Handler {


    final InterviewResumeStoreActivity activity;

    public InterviewSuccessHandler(InterviewResumeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseBean baseBean = (BaseBean) msg.obj;
        if (baseBean.success == 1) {
            // The two requests are independent. Their replies go to the activity's refresh handler
            // and position handler, and nothing here fixes which arrives first.
            CommonController.getInstance().post("http://api.recruit.example/company/getJobInterviewResult", InterviewResumeStoreActivity.getCategoryParams(activity), activity, InterviewResumeStoreActivity.getRefreshHandler(activity), InterviewResultResp.class);
            CommonController.getInstance().post("http://api.recruit.example/company/getPublishJobListForInterview", InterviewResumeStoreActivity.getParamsMap(activity), activity, InterviewResumeStoreActivity.getPositionHandler(activity), InviteInterviewResp.class);
        } else {
            MentionUtil.showToast(activity, baseBean.error);
        }
    }
}
