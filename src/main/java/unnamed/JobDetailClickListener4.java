/*
 * Opens JobDetailActivityNewFrist for one job on a merchant card. MerchantListAdapter5 attaches
 * this listener to the three job tiles it shows when a merchant has more than four jobs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;

final class JobDetailClickListener4 implements View.OnClickListener {
    final MerchantListDetailItem item;
    final int position;
    final MerchantListAdapter5 adapter;

    JobDetailClickListener4(MerchantListAdapter5 adapter, MerchantListDetailItem item, int i) {
        this.adapter = adapter;
        this.item = item;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        // position indexes item.joblist, not the list row. positionid is parsed with
        // Integer.valueOf, so a position_id that is not a number throws NumberFormatException on
        // click.
        bundle.putString("jobId", item.joblist.get(position).job_id);
        bundle.putString("merchant_id", item.merchant_id);
        bundle.putString("merchantTitle", item.merchant_title);
        bundle.putInt("positionid", Integer.valueOf(item.joblist.get(position).position_id).intValue());
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
