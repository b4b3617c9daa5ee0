/*
 * Row click in the brand job list that opens the job detail screen, passing the item's job id and
 * merchant id as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;

final class JobItemClickListener8 implements View.OnClickListener {

	final JobListItem item;
	final MoreBrandListAdapter adapter;

	JobItemClickListener8(MoreBrandListAdapter adapter,JobListItem item) {
		this.adapter = adapter;
		this.item = item;

	}

	@Override
	public final void onClick(View v) {
		Intent intent=new Intent(adapter.activity,JobDetailActivityNewFrist.class);
		intent.putExtra("jobId", item.job_id);
		intent.putExtra("merchant_id",item.merchant_id);	
		adapter.activity.startActivity(intent);
		// The list screen is finished after the launch, so Back from the detail page does not
		// return to it.
		adapter.activity.finish();
		
	}

}
