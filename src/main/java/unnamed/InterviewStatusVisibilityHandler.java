/*
 * Handles a BaseBean reply; message.obj must be a BaseBean. On success 1 it hides the pending and
 * passed layouts and shows the rejected one, leaving the list dialog as it is. Otherwise the error
 * text is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.InterviewStatusActivity;
import dy.util.MentionUtil;

public final class InterviewStatusVisibilityHandler extends Handler{
	final InterviewStatusActivity activity;
	 public InterviewStatusVisibilityHandler(InterviewStatusActivity activity)
	 {
	  this.activity = activity;
	 }
	 @Override
	 public final void handleMessage(Message message) {
			super.handleMessage(message);
			BaseBean baseBean = (BaseBean) message.obj;
			if (baseBean.success == 1) {
					InterviewStatusActivity.getPendingLayout(activity).setVisibility(View.GONE);
					InterviewStatusActivity.getPassedLayout(activity).setVisibility(View.GONE);
					InterviewStatusActivity.getRejectedLayout(activity).setVisibility(View.VISIBLE);
			} else {
            	MentionUtil.showToast(activity, baseBean.error);
			}
	}


}
