package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;

final class JobDetailClickListener implements View.OnClickListener{

	final RecentlyViewJobAdapter adapter;
	final JobListItem item;
	JobDetailClickListener(RecentlyViewJobAdapter adapter,JobListItem item ){
		this.adapter =adapter;
		this.item =item;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
		intent.putExtra("jobId", item.job_id);
		intent.putExtra("merchant_id", item.merchant_id);
		adapter.activity.startActivity(intent);
	}
}
