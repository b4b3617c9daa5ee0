/*
 * Handles a BaseBean reply; message.obj must be a BaseBean. On success 1 it dismisses the list
 * dialog and, of the pending, passed and rejected layouts, leaves only the passed one visible.
 * Otherwise it shows the reply's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.InterviewStatusActivity;
import dy.util.MentionUtil;

public final class InterviewStatusUpdateHandler extends Handler{
	 final InterviewStatusActivity activity;
	 public InterviewStatusUpdateHandler(InterviewStatusActivity activity)
	 {
	  this.activity = activity;
	 }
	    @Override
	    public final void handleMessage(Message message) {
			super.handleMessage(message);
				BaseBean baseBean = (BaseBean) message.obj;
				if (baseBean.success == 1) {
					InterviewStatusActivity.getListDialog(activity).dismiss();
					InterviewStatusActivity.getPendingLayout(activity).setVisibility(View.GONE);
					InterviewStatusActivity.getPassedLayout(activity).setVisibility(View.VISIBLE);
					InterviewStatusActivity.getRejectedLayout(activity).setVisibility(View.GONE);
				} else {
	            	MentionUtil.showToast(activity, baseBean.error);
				}
			
		}
}
