/*
 * Opens the detail screen for a tapped row in the job adapter and records that job in the
 * activity's list of viewed jobs. The job is added only if no stored job with a non-empty id
 * already has the same id. The list is then written to the activity cache under a fixed key, and
 * the detail screen starts with the job and merchant ids.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.JobListActivity;

import java.io.Serializable;
import java.util.ArrayList;

final class JobAdapterItemClickListener implements View.OnClickListener {
	final JobListAdapter6 adapter;
	final int position;

	JobAdapterItemClickListener(JobListAdapter6 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// A position equal to the display list size is one past the last job, so there is nothing
		// to open.
		if (this.position == JobListActivity.getDisplayItems(this.adapter.activity).size()) {
			return;
		}

		JobListItem item = (JobListItem) JobListActivity
				.getDisplayItems(this.adapter.activity).get(this.position);
		try {
			if ((JobListActivity.getJobItems(this.adapter.activity) == null)
					|| (JobListActivity.getJobItems(this.adapter.activity).isEmpty())) {
				JobListActivity.setJobItems(this.adapter.activity, new ArrayList());
			}

			// This is a linear scan by job_id. It skips null entries and entries with empty ids,
			// so those never count as duplicates.
			boolean isItemRepate = false;
			for (int i = 0; i < JobListActivity.getJobItems(this.adapter.activity).size(); i++) {
				if (JobListActivity.getJobItems(this.adapter.activity).get(i) == null) {
					continue;
				}
				if (TextUtils.isEmpty(((JobListItem) JobListActivity.getJobItems(this.adapter.activity)
						.get(i)).job_id))
					continue;
				if (!((JobListItem) JobListActivity.getJobItems(this.adapter.activity).get(i)).job_id
						.equals(item.job_id)) {
					continue;
				}
				isItemRepate = true;
				break;
			}

			if (!isItemRepate) {
				JobListActivity.getJobItems(this.adapter.activity).add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.adapter.activity.mCache.put("jobListItems",
				(Serializable) JobListActivity.getJobItems(this.adapter.activity));

		Intent intent = new Intent(
				this.adapter.activity, JobDetailActivityNewFrist.class);
		intent.putExtra("jobId", item.job_id);
		intent.putExtra("merchant_id", item.merchant_id);
		this.adapter.activity.startActivity(intent);
	}
}
