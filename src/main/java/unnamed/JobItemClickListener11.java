/*
 * Opens the detail screen for one job row. On click it builds an intent for
 * JobDetailActivityNewFrist using the context of the adapter's SendView, adds the item's job_id
 * and merchant_id, and starts the activity from that same context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.view.SendView;

final class JobItemClickListener11
    implements View.OnClickListener
{
    /**
     * The item is captured when the row is bound, so the click acts on the item that was shown at
     * that time.
     */
    final JobListItem item;
    final JobListAdapter9 adapter;

    JobItemClickListener11(JobListAdapter9 adapter, JobListItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(SendView.getContext(adapter.sendView), JobDetailActivityNewFrist.class);
        // The detail screen reads these extras under the keys "jobId" and "merchant_id".
        intent.putExtra("jobId", item.job_id);
        intent.putExtra("merchant_id", item.merchant_id);
        SendView.getContext(adapter.sendView).startActivity(intent);
    }
}
