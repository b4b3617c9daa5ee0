/*
 * Handles taps on list view rows much as JobAdapterItemClickListener handles row clicks. It reads
 * the job from the list view's adapter and opens the detail screen through the activity's
 * openActivity, with a Bundle and request code 20. The tapped job is appended to the viewed-jobs
 * list unless a stored job with a non-empty id already has the same id, and the list is cached
 * under the same key.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.JobListActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class JobItemClickListener6 implements AdapterView.OnItemClickListener {
	final JobListActivity activity;

	public JobItemClickListener6(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// A position equal to the display list size is past the last job, so the tap opens
		// nothing.
		if (position == JobListActivity.getDisplayItems(activity).size()) {
			return;
		}

		JobListItem item = (JobListItem) parent.getAdapter().getItem(position);
		try {
			if ((JobListActivity.getJobItems(activity) == null)
					|| (JobListActivity.getJobItems(activity).isEmpty())) {
				JobListActivity.setJobItems(activity, new ArrayList());
			}
			boolean isItemRepate = false;
			for (int i = 0; i < JobListActivity.getJobItems(activity).size(); i++) {
				if (JobListActivity.getJobItems(activity).get(i) != null) {
					if (!TextUtils.isEmpty(((JobListItem) JobListActivity.getJobItems(activity)
							.get(i)).job_id)) {
						if (((JobListItem) JobListActivity.getJobItems(activity).get(i)).job_id
								.equals(item.job_id)) {
							isItemRepate = true;

							break;
						}
					}
				}
			}

			if (!isItemRepate) {
				JobListActivity.getJobItems(activity).add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		activity.mCache.put("jobListItems",
				(Serializable) JobListActivity.getJobItems(activity));

		// The bundle also carries the merchant title and the tapped position, which the click
		// listener in JobListAdapter6 does not send.
		Bundle data = new Bundle();
		data.putString("jobId", item.job_id);
		data.putString("merchant_id", item.merchant_id);
		data.putString("merchantTitle", item.merchant_title);
		data.putInt("positionid", position);
		activity.openActivity(JobDetailActivityNewFrist.class, data,
				20);
	}
}
