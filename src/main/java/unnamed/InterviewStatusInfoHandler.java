/*
 * Receives the interview info response on the handler's thread and stores it on the
 * InterviewStatusActivity. It then binds the response's job list when success is 1, or shows the
 * response's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UserInterviewInfoResp;
import dy.job.InterviewStatusActivity;
import dy.util.MentionUtil;

public final class InterviewStatusInfoHandler extends Handler{
	 final InterviewStatusActivity activity;
	 public InterviewStatusInfoHandler(InterviewStatusActivity activity)
	 {
	  this.activity = activity;
	 }
    @Override
    public final void handleMessage(Message message) {
		super.handleMessage(message);
		// message.obj must be a UserInterviewInfoResp; the response is stored even when it reports
		// failure.
		InterviewStatusActivity.setInterviewInfo(activity, (UserInterviewInfoResp) message.obj);
		if (InterviewStatusActivity.getInterviewInfo(activity).success == 1) 
        {
       	 InterviewStatusActivity.bindJobItem(activity, InterviewStatusActivity.getInterviewInfo(activity).list);
        } else {
       	 MentionUtil.showToast(activity, InterviewStatusActivity.getInterviewInfo(activity).error);
        }
	}
}
