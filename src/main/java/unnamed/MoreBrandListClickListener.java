/*
 * Click handler for a job row's more-locations area that opens MoreBrandMechantListActtivity with
 * the job's position id and the activity's brand id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.MerchantActivityNew;
import dy.job.MoreBrandMechantListActtivity;

final class MoreBrandListClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, MoreBrandMechantListActtivity.class);
        intent.putExtra("positionid", jobItem.position_id);
        intent.putExtra("brandId", MerchantActivityNew.getBrandId(adapter.activity));
        adapter.activity.startActivity(intent);
    }

    MoreBrandListClickListener(MerchantNewJobAdapter adapter, JobListItem item)
    {
        this.adapter = adapter;
        jobItem = item;
    }

    /**
     * The adapter is held only to reach its activity, which supplies the brand id and starts the
     * next screen.
     */
    final MerchantNewJobAdapter adapter;
    final JobListItem jobItem;
}
