/*
 * Opens the job detail screen for one job of a merchant row; the adapter's branch for rows with at
 * most four jobs attaches one per job cell.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;

final class JobItemClickListener3 implements View.OnClickListener {
    final MerchantListAdapter3 adapter;
    final MerchantListDetailItem item;
    final int position;

    JobItemClickListener3(MerchantListAdapter3 merchantListAdapter, MerchantListDetailItem merchantListDetailItem, int jobIndex) {
        this.adapter = merchantListAdapter;
        this.item = merchantListDetailItem;
        // Index into item.joblist captured at bind time; it must still be valid for that list when
        // the tap arrives.
        this.position = jobIndex;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.fragment.context, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", this.item.joblist.get(this.position).job_id);
        bundle.putString("merchant_id", this.item.merchant_id);
        bundle.putString("merchantTitle", this.item.merchant_title);
        bundle.putInt("positionid", Integer.valueOf(this.item.joblist.get(this.position).position_id));
        intent.putExtras(bundle);
        this.adapter.fragment.startActivity(intent);
    }
}
