/*
 * Click handler for one job row in MerchantNewJobAdapter. On click it adds the job to the
 * activity's cached job list unless a job with the same id is already there. It then stores that
 * list in the activity's cache and a composed company title in its map. Last, it opens the job
 * detail screen with the job and merchant ids.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;

import java.io.Serializable;
import java.util.ArrayList;

final class JobDetailClickListener3
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        JobListItem bean = jobItem;
        try
        {
            boolean isLive = false;

            // add the job to the cached list unless it is already there
            if (MerchantActivityNew.getCachedJobs(adapter.activity) == null || MerchantActivityNew.getCachedJobs(adapter.activity).isEmpty())
                MerchantActivityNew.setCachedJobs(adapter.activity, new ArrayList());
            // Scans for a duplicate; a null or empty list was replaced with a fresh one above, so
            // size() always has a list to act on.
            int i = 0;
            do
            {
                if (i >= MerchantActivityNew.getCachedJobs(adapter.activity).size())
                    break;
                // Duplicates are judged by job_id; entries that are null or have an empty id never
                // match.
                if (MerchantActivityNew.getCachedJobs(adapter.activity).get(i) != null && !TextUtils.isEmpty(((JobListItem)MerchantActivityNew.getCachedJobs(adapter.activity).get(i)).job_id) && ((JobListItem)MerchantActivityNew.getCachedJobs(adapter.activity).get(i)).job_id.equals(bean.job_id))
                    isLive = true;
                i++;
            } while (true);
            if (!isLive)
                MerchantActivityNew.getCachedJobs(adapter.activity).add(bean);
        }
        catch (Exception e)
        {
            // An exception while updating the cached list is only printed, and the navigation
            // below still runs.
            e.printStackTrace();
        }
        // The title is company_title followed by the merchant title in parentheses, e.g. A and B
        // give "A(B)".
        this.adapter.activity.map.put("company_title", bean.company_title+"("+MerchantActivityNew.getMerchantTitle(adapter.activity)+")");
        this.adapter.activity.mCache.put("jobListItems", (Serializable) MerchantActivityNew.getCachedJobs(adapter.activity));
        Bundle bundle = new Bundle();
        bundle.putString("jobId", bean.job_id);
        bundle.putString("merchant_id",bean.merchant_id);
        this.adapter.activity.openActivity(JobDetailActivityNewFrist.class, bundle);
    }

    JobDetailClickListener3(MerchantNewJobAdapter adapter, JobListItem item)
    {
        this.adapter = adapter;
        jobItem = item;
    }

    final MerchantNewJobAdapter adapter;
    final JobListItem jobItem;
}
