/*
 * Receives the job detail reply, stores it on the second-style activity and switches the layout. A
 * success value of 1 shows the scroll view and bottom bar, hides the top layout and calls
 * initJobData. Any other value hides the content and bottom bar and shows the top layout instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobDetailResp;
import dy.job.JobDetailActivityNewSecond;

public final class JobDetailResponseHandler extends Handler {

	final JobDetailActivityNewSecond activity;
	
	public JobDetailResponseHandler(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		// The detail is stored before success is checked, so later reads of the detail see this
		// reply even when it failed.
		JobDetailActivityNewSecond.setDetail(activity, (JobDetailResp) message.obj);
		if (JobDetailActivityNewSecond.getDetail(activity).success == 1) {
			if (JobDetailActivityNewSecond.getDetail(activity) != null) {
				JobDetailActivityNewSecond.getScrollView(activity).setVisibility(View.VISIBLE);
				JobDetailActivityNewSecond.getScrollBottomLayout(activity).setVisibility(View.VISIBLE);
				JobDetailActivityNewSecond.getScrollTopLayout(activity).setVisibility(View.GONE);
				// initJobData is called only after the detail is stored and the content views are
				// made visible.
				activity.initJobData();
				return;
			}
			JobDetailActivityNewSecond.getScrollView(activity).setVisibility(View.GONE);
			JobDetailActivityNewSecond.getScrollBottomLayout(activity).setVisibility(View.GONE);
			JobDetailActivityNewSecond.getScrollTopLayout(activity).setVisibility(View.VISIBLE);
			return;
		}
		JobDetailActivityNewSecond.getDetail(activity);
		// On failure the layout is the same as in the missing-detail branch: content and bottom
		// bar are hidden and the top layout is shown.
		JobDetailActivityNewSecond.getScrollView(activity).setVisibility(View.GONE);
		JobDetailActivityNewSecond.getScrollBottomLayout(activity).setVisibility(View.GONE);
		JobDetailActivityNewSecond.getScrollTopLayout(activity).setVisibility(View.VISIBLE);
	}
}
