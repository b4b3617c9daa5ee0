/*
 * Applies a nearby-job list response on the main thread. On success 1 it shows the list, hides the
 * empty view, writes a count taken from the list size and installs a new adapter. Any other code
 * hides the list, shows the empty view and toasts the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListResp;
import dy.dz.NearJobListNewActivity;
import dy.util.MentionUtil;

public final class NearJobListHandler extends Handler
{
	final NearJobListNewActivity activity;

	public NearJobListHandler(NearJobListNewActivity activity)
	{
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		JobListResp jobListResp = (JobListResp)msg.obj;
		if (jobListResp.success == 1) {
			NearJobListNewActivity.getJobListView(this.activity).setVisibility(View.VISIBLE);
			NearJobListNewActivity.getEmptyView(this.activity).setVisibility(View.GONE);
			// The count is the size of the returned list, so 12 entries put 12 into the message.
			NearJobListNewActivity.getCountView(this.activity).setText("您目前只能看到附近" + jobListResp.list.size() + "家");
			// A fresh adapter is built for each response, so the rows are replaced rather than
			// appended.
			NearJobListNewActivity.setJobAdapter(this.activity, new JobListAdapter(this.activity, NearJobListNewActivity.getContext(this.activity), jobListResp.list));
			NearJobListNewActivity.getJobListView(this.activity).setAdapter(NearJobListNewActivity.getJobAdapter(this.activity));
		} else {
			NearJobListNewActivity.getJobListView(this.activity).setVisibility(View.GONE);
			NearJobListNewActivity.getEmptyView(this.activity).setVisibility(View.VISIBLE);
			MentionUtil.showToast(this.activity, jobListResp.error);
		}
	}
}
