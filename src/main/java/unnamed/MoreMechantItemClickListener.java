/*
 * Click handler for one job row of the merchant job list: it opens the job detail screen for that
 * row's job and merchant, then closes the list screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;

final class MoreMechantItemClickListener implements View.OnClickListener {
	final MoreMechantListAdapter adapter;
	final JobListItem item;

	MoreMechantItemClickListener(MoreMechantListAdapter adapter, JobListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
		intent.putExtra("jobId", item.job_id);
		intent.putExtra("merchant_id", item.merchant_id);
		adapter.activity.startActivity(intent);
		// Finishing the list activity removes it from the back stack, so backing out of the detail
		// screen does not return to this list.
		adapter.activity.finish();
	}
}
