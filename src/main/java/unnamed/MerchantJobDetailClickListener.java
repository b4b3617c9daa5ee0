/*
 * Opens the job detail screen for one job of a merchant, the job picked by the index given at
 * construction. It passes the job id, the merchant's id and title, and the numeric position id in
 * one bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MainActivity;

public final class MerchantJobDetailClickListener implements View.OnClickListener {

    final MainActivity activity;

    final MerchantListDetailItem item;
    final int position;

    public MerchantJobDetailClickListener(MainActivity activity, MerchantListDetailItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity,
                JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        // position indexes item.joblist and must still be inside that list when the click happens.
        bundle.putString("jobId", item.joblist.get(position).job_id);
        bundle.putString("merchant_id", item.merchant_id);
        bundle.putString("merchantTitle", item.merchant_title);
        // position_id must be a numeric string, e.g. "12" becomes 12; any other text makes
        // Integer.valueOf throw NumberFormatException.
        bundle.putInt("positionid", Integer.valueOf(item.joblist.get(position).position_id));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
