/*
 * Starts the chat flow for one job row. It records the row's job as the activity's selected job,
 * adds the row's ids to the shared request map and posts that map to fetch job info, and the
 * activity's job handler receives the reply.
 */
package unnamed;

import android.view.View;

import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.job.JobListActivity;

final class ChatButtonClickListener implements View.OnClickListener {
	final JobListAdapter6 adapter;
	final JobListItem item;

	ChatButtonClickListener(JobListAdapter6 adapter, JobListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// The job is stored before the request so that later handlers that read the selected job
		// see this row.
		JobListActivity.setSelectedJob(this.adapter.activity, this.item);

		// The shared map is not cleared here, so these keys stay in it for later requests that
		// post the same map.
		this.adapter.activity.map.put("job_id", this.item.job_id);
		this.adapter.activity.map.put("merchant_id", this.item.merchant_id);
		CommonController
				.getInstance()
				.post("http://api.jobapp.example/UserV3/getJobInfoForIM",
						this.adapter.activity.map, this.adapter.activity,
						JobListActivity.getJobHandler(this.adapter.activity), JobDetailResp.class);
	}
}
