/*
 * Applies a job list response to PinJobListActivity on the handler's thread. A code of 1 with jobs
 * shows the list, and a code of 1 with no jobs shows the empty layout. Any other code shows the
 * response's msg as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.PinJobListResp;
import dy.job.PinJobListActivity;
import dy.util.MentionUtil;

public final class PinJobListHandler extends Handler {
	final PinJobListActivity activity;

	public PinJobListHandler(PinJobListActivity pinJobListActivity) {
		activity = pinJobListActivity;
	}
	@Override
	public final void handleMessage(Message msg){
		// msg.obj must be a PinJobListResp; the cast and the field reads below assume it is not
		// null.
		PinJobListResp jobListResp = (PinJobListResp) msg.obj;
		if(jobListResp.code==1){
			if (jobListResp.data.job_list != null && jobListResp.data.job_list.size()>0) {
				PinJobListActivity.showJobList(activity, jobListResp);
			} else {
				// An empty list hides the list view and shows the empty layout.
				PinJobListActivity.getListView(activity).setVisibility(View.GONE);
				PinJobListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		}else{
			MentionUtil.showToast(activity, jobListResp.msg);
		}
	}
}
