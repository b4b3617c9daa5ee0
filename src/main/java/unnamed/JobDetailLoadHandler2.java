/*
 * Receives the job-detail reply, stores it as the activity's detail and switches the page between
 * content and empty states. On success it shows the scroll view and company bar, hides the empty
 * layout and calls initJobData to fill them. On any other code only the empty layout is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobDetailResp;
import dy.job.JobDetailActivityNewFrist;

public final class JobDetailLoadHandler2 extends Handler {

	final JobDetailActivityNewFrist activity;

	public JobDetailLoadHandler2(JobDetailActivityNewFrist jobDetailActivityNewFrist2) {
		super();
		activity = jobDetailActivityNewFrist2;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The reply is stored before its code is checked, so other listeners see it even when it
		// failed. JobCollectClickListener, for example, reads its code 3.
		JobDetailActivityNewFrist.setDetail(activity, (JobDetailResp) msg.obj);
		if (JobDetailActivityNewFrist.getDetail(activity).success == 1) {
			if (JobDetailActivityNewFrist.getDetail(activity) != null) {
				JobDetailActivityNewFrist.getScrollView(activity).setVisibility(View.VISIBLE);
				JobDetailActivityNewFrist.getCompanyLayout(activity).setVisibility(View.VISIBLE);
				JobDetailActivityNewFrist.getEmptyLayout(activity).setVisibility(View.GONE);
				// The views are made visible before initJobData fills them.
				activity.initJobData();
			} else {
				JobDetailActivityNewFrist.getScrollView(activity).setVisibility(View.GONE);
				JobDetailActivityNewFrist.getCompanyLayout(activity).setVisibility(View.GONE);
				JobDetailActivityNewFrist.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			JobDetailActivityNewFrist.getDetail(activity);
			JobDetailActivityNewFrist.getScrollView(activity).setVisibility(View.GONE);
			JobDetailActivityNewFrist.getCompanyLayout(activity).setVisibility(View.GONE);
			JobDetailActivityNewFrist.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
