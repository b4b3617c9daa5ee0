/*
 * Click handler for a nearby job row that opens the job detail screen with the row's job_id and
 * merchant_id as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;

final class MoreNearMerchantItemClickListener implements View.OnClickListener {
	final MoreNearMerchantAdapter adapter;
	final JobListItem item;

	MoreNearMerchantItemClickListener(MoreNearMerchantAdapter adapter, JobListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
		intent.putExtra("jobId", item.job_id);
		intent.putExtra("merchant_id", item.merchant_id);
		adapter.activity.startActivity(intent);
		// The list activity is then finished, so backing out of the detail screen does not return
		// to this list.
		adapter.activity.finish();
	}
}
