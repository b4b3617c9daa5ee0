/*
 * Handles a tap on a job row. It adds the job to the fragment's list of viewed jobs unless a job
 * with the same id is already there, then writes that list to the fragment's cache. It then opens
 * the job detail screen with the job id and the merchant id. The position is fixed when the
 * adapter binds the row.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import dy.bean.JobListItem;
import dy.fragment.JobFragment;
import dy.job.JobDetailActivityNewFrist;

import java.io.Serializable;
import java.util.ArrayList;

final class JobItemClickListener5 implements OnClickListener {
  final JobListAdapter5 holder;
  final int             position;

  JobItemClickListener5(JobListAdapter5 jla, int position0) {
    holder = jla;
    position = position0;
  }

  @Override
  public final void onClick(View v) {
    // A position equal to the list size has no item, so the tap is ignored rather than reading
    // past the end.
    if (position == JobFragment.getJobList(holder.jf).size()) {
      return;
    }

    JobListItem jli = JobFragment.getJobList(holder.jf).get(position);

    // remember the viewed job once
    try {
      // A null or empty list is replaced by a new ArrayList, so the add below always has a list to
      // write into.
      if(JobFragment.getViewedItems(holder.jf) == null || JobFragment.getViewedItems(holder.jf).isEmpty()){
        JobFragment.setViewedItems(holder.jf, new ArrayList<JobListItem>());
      }
      boolean isAready = false;
      // Linear scan by job id, in which null entries and entries with an empty id never match.
      // Example: viewed ids [a, b] and a tap on b leave the list unchanged.
      for(int k = 0; k < JobFragment.getViewedItems(holder.jf).size(); k++){
        if(JobFragment.getViewedItems(holder.jf).get(k) != null
            &&!TextUtils.isEmpty(JobFragment.getViewedItems(holder.jf).get(k).job_id)
            && JobFragment.getViewedItems(holder.jf).get(k).job_id.equals(jli.job_id)){
          isAready = true;
          break;
        }
      }
      if(!isAready){
        JobFragment.getViewedItems(holder.jf).add(jli);
      }
    } catch (Exception e1) {
      // A failure while updating the list is only logged, and the detail screen still opens.
      e1.printStackTrace();
    }

    // The cast requires the list to be Serializable; the ArrayList created above is.
    holder.jf.mCache.put("jobListItems", (Serializable) JobFragment.getViewedItems(holder.jf));
    Intent jd = new Intent(holder.jf.context, JobDetailActivityNewFrist.class);
    jd.putExtra("jobId", jli.job_id);
    jd.putExtra("merchant_id", jli.merchant_id);
    holder.jf.startActivity(jd);
  }
}
