/*
 * Opens the job detail screen for a job shown on the merchant map. It passes the job id taken from
 * the tag of the view given at construction, plus the id and title of the merchant at the
 * activity's current job index.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.job.NearbyMerchantMapActivity;

public final class JobDetailClickListener5
        implements View.OnClickListener
{
    final NearbyMerchantMapActivity activity;
    final View view;

    public JobDetailClickListener5(NearbyMerchantMapActivity activity, View view)
    {
        this.activity = activity;
        this.view = view;
    }

    public final void onClick(View clickedView)
    {
        Bundle bundle = new Bundle();
        // The tag must be a String or the cast fails, and the job index must lie within the
        // merchant list.
        bundle.putString("jobId", (String)this.view.getTag());
        bundle.putString("merchant_id", NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(NearbyMerchantMapActivity.getJobIndex(this.activity)).merchant_id);
        bundle.putString("merchantTitle", NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(NearbyMerchantMapActivity.getJobIndex(this.activity)).merchant_title);
        this.activity.openActivity(JobDetailActivityNewFrist.class, bundle);
    }
}
