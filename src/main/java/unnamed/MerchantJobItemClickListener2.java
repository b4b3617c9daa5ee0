/*
 * Handles a tap on a job row of the merchant screen. It reads the row's JobListItem and adds it to
 * the activity's job list unless an entry with the same job_id is already present. It then writes
 * a combined company title into the parameter map and caches the job list under "jobListItems". It
 * also builds a bundle holding the job and merchant ids.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.JobListItem;
import dy.job.MerchantActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class MerchantJobItemClickListener2 implements AdapterView.OnItemClickListener {
   final MerchantActivity activity;

   public MerchantJobItemClickListener2(MerchantActivity activity) {
      this.activity = activity;
   }

   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      System.out.println("arg2==".concat(String.valueOf(position)));
      JobListItem bean = (JobListItem)parent.getAdapter().getItem(position);

      // Any exception in the de-duplication step is printed and ignored, and the title and cache
      // steps still run.
      try {
         // A null or empty list is replaced with a new ArrayList, so the later cache write
         // receives a list.
         if(MerchantActivity.getJobs(this.activity) == null || MerchantActivity.getJobs(this.activity).isEmpty()) {
            MerchantActivity.setJobs(this.activity, new ArrayList());
         }

         boolean found = false;
         for(int i = 0; i < MerchantActivity.getJobs(this.activity).size(); ++i) {
            // Null entries and entries with an empty job_id never count as matches, so the tapped
            // job is appended in those cases.
            if(MerchantActivity.getJobs(this.activity).get(i) != null && !TextUtils.isEmpty(((JobListItem)MerchantActivity.getJobs(this.activity).get(i)).job_id) && ((JobListItem)MerchantActivity.getJobs(this.activity).get(i)).job_id.equals(bean.job_id)) {
               found = true;
               break;
            }
         }

         if(!found) {
            MerchantActivity.getJobs(this.activity).add(bean);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // The stored title is the job's company title with the merchant title in parentheses; for
      // example, "Cafe" and "North" give "Cafe(North)".
      this.activity.map.put("company_title", bean.company_title + "(" + MerchantActivity.getMerchantTitle(this.activity) + ")");
      this.activity.mCache.put("jobListItems", (Serializable)MerchantActivity.getJobs(this.activity));
      Bundle bundle = new Bundle();
      bundle.putString("jobId", bean.job_id);
      bundle.putString("merchant_id", bean.merchant_id);
   }
}
