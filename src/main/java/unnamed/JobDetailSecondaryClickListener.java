/*
 * Uses the same target activity and extras as JobDetailClickListener4. MerchantListAdapter5
 * attaches this one to each job tile when a merchant has four jobs or fewer.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;

final class JobDetailSecondaryClickListener implements View.OnClickListener {
    final MerchantListDetailItem item;
    final int position;
    final MerchantListAdapter5 adapter;


    JobDetailSecondaryClickListener(MerchantListAdapter5 adapter, MerchantListDetailItem item, int i) {
        this.adapter = adapter;
        this.item = item;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        // jobId and positionid come from the joblist entry at position, and merchant_id and
        // merchantTitle come from the card. position_id must parse as an int, or the click throws
        // NumberFormatException.
        bundle.putString("jobId", item.joblist.get(position).job_id);
        bundle.putString("merchant_id", item.merchant_id);
        bundle.putString("merchantTitle", item.merchant_title);
        bundle.putInt("positionid", Integer.valueOf(item.joblist.get(position).position_id).intValue());
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
