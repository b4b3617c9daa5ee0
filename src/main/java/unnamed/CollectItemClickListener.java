/*
 * Opens the job detail screen for one collected job. The job_id and merchant_id of the item bound
 * at creation are passed as the jobId and merchant_id extras, and the adapter's activity starts
 * the screen; CollectJobAdapter creates one of these for each row it binds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;

final class CollectItemClickListener implements View.OnClickListener {
    final CollectJobAdapter adapter;
    final JobListItem item;

    CollectItemClickListener(CollectJobAdapter collectJobAdapter, JobListItem jobListItem) {
        this.adapter = collectJobAdapter;
        this.item = jobListItem;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", this.item.job_id);
        intent.putExtra("merchant_id", this.item.merchant_id);
        this.adapter.activity.startActivity(intent);
    }
}
