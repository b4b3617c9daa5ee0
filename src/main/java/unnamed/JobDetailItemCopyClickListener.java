/*
 * Starts the job detail screen for the job at index position in the item's joblist. It sends the
 * job's job_id as jobId, its position_id as the int positionid, and the item's merchant_id and
 * merchant_title. It does the same as JobDetailItemClickListener, step for step.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantListActivity;

public final class JobDetailItemCopyClickListener implements View.OnClickListener {
    final MerchantListActivity activity;
    final MerchantListDetailItem item;
    final int position;

    public JobDetailItemCopyClickListener(MerchantListActivity activity, MerchantListDetailItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        // position must be a valid index into joblist, or get throws IndexOutOfBoundsException.
        bundle.putString("jobId", this.item.joblist.get(this.position).job_id);
        bundle.putString("merchant_id", this.item.merchant_id);
        bundle.putString("merchantTitle", this.item.merchant_title);
        bundle.putInt("positionid", Integer.valueOf(this.item.joblist.get(this.position).position_id));
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
