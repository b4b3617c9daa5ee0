/*
 * Opens the job detail screen for the first job in a merchant's card. On click it passes that
 * job's id, the merchant id and title, and the job's position id in a bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;

final class FirstJobClickListener implements View.OnClickListener {
    final MerchantListAdapter6 adapter;
    final MerchantListDetailItem item;

    FirstJobClickListener(MerchantListAdapter6 adapter, MerchantListDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent2 = new Intent(this.adapter.activity, JobDetailActivityNewFrist.class);
        Bundle mBundle = new Bundle();
        // Only get(0) is read. The adapter attaches this listener to the first-job row, which it
        // shows only when joblist has at least one entry.
        mBundle.putString("jobId", this.item.joblist.get(0).job_id);
        mBundle.putString("merchant_id", this.item.merchant_id);
        mBundle.putString("merchantTitle", this.item.merchant_title);
        // position_id is a string parsed to int at click time, so a non-numeric value throws
        // NumberFormatException here.
        mBundle.putInt("positionid", Integer.valueOf(this.item.joblist.get(0).position_id).intValue());
        intent2.putExtras(mBundle);
        this.adapter.activity.startActivity(intent2);
    }
}
