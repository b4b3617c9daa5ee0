package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.JobListItem;
import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;

/**
 * Opens the job detail for the job at the stored index of the item's joblist. Used by the cells of
 * the capped, more-than-four branch.
 * Built with a RecentlyViewJobAdapter and its item, it opens that recently viewed job instead.
 */
final class JobDetailClickListener implements View.OnClickListener {
    final MerchantListAdapter3 adapter;
    final MerchantListDetailItem item;
    final int position;

    JobDetailClickListener(MerchantListAdapter3 merchantListAdapter, MerchantListDetailItem merchantListDetailItem, int jobIndex) {
        this.adapter = merchantListAdapter;
        this.item = merchantListDetailItem;
        this.position = jobIndex;
    }

    RecentlyViewJobAdapter recentAdapter;
    JobListItem recentItem;

    JobDetailClickListener(RecentlyViewJobAdapter adapter,JobListItem item ){
        this(null, null, 0);
        this.recentAdapter =adapter;
        this.recentItem =item;
    }

    @Override
    public final void onClick(View view) {
        if (this.recentAdapter != null) {
            Intent intent = new Intent(recentAdapter.activity, JobDetailActivityNewFrist.class);
            intent.putExtra("jobId", recentItem.job_id);
            intent.putExtra("merchant_id", recentItem.merchant_id);
            recentAdapter.activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(this.adapter.fragment.context, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", this.item.joblist.get(this.position).job_id);
        bundle.putString("merchant_id", this.item.merchant_id);
        bundle.putString("merchantTitle", this.item.merchant_title);
        // position_id must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException and no activity starts.
        bundle.putInt("positionid", Integer.valueOf(this.item.joblist.get(this.position).position_id));
        intent.putExtras(bundle);
        this.adapter.fragment.startActivity(intent);
    }
}
