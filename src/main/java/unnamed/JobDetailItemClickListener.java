/*
 * Opens JobDetailActivityNewFrist for one job of a merchant item. The job at the stored position
 * in item.joblist supplies jobId and positionid, and the item supplies merchant_id and
 * merchantTitle, all passed in one Bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantListActivity;

public final class JobDetailItemClickListener implements View.OnClickListener {
    final MerchantListActivity activity;
    final MerchantListDetailItem item;
    final int position;

    public JobDetailItemClickListener(MerchantListActivity activity, MerchantListDetailItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", this.item.joblist.get(this.position).job_id);
        bundle.putString("merchant_id", this.item.merchant_id);
        bundle.putString("merchantTitle", this.item.merchant_title);
        // position_id must parse as a decimal int, or Integer.valueOf throws
        // NumberFormatException; the boxed result is unboxed for putInt.
        bundle.putInt("positionid", Integer.valueOf(this.item.joblist.get(this.position).position_id));
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
