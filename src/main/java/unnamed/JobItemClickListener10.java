/*
 * Row click handler for the job list: it records the tapped job in the activity's result list,
 * skipping a job whose job_id is already there, caches that list under "jobListItems", then opens
 * the job detail screen with the job's id and merchant id.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.RemarkListActivity;

import java.io.Serializable;
import java.util.ArrayList;

final class JobItemClickListener10 implements View.OnClickListener {
    final JobListAdapter8 adapter;
    final int position;

    JobItemClickListener10(JobListAdapter8 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A position equal to the item count lies past the last real item, so the click is ignored
        // rather than reading out of range.
        if (this.position == RemarkListActivity.getListItems(this.adapter.activity).size()) {
            return;
        }
        JobListItem jobListItem = RemarkListActivity.getListItems(this.adapter.activity).get(this.position);
        try {
            // A null or empty result list is replaced by a new ArrayList before the scan, so the
            // add below has a list to append to.
            if (RemarkListActivity.getResultList(this.adapter.activity) == null || RemarkListActivity.getResultList(this.adapter.activity).isEmpty()) {
                RemarkListActivity.setResultList(this.adapter.activity, new ArrayList());
            }
            // Linear scan by job_id: entries that are null or have an empty job_id never match, so
            // a tapped item whose own job_id is null is appended every time.
            boolean isIn = false;
            int i = 0;
            while (true) {
                if (i < RemarkListActivity.getResultList(this.adapter.activity).size()) {
                    if (RemarkListActivity.getResultList(this.adapter.activity).get(i) != null && !TextUtils.isEmpty(RemarkListActivity.getResultList(this.adapter.activity).get(i).job_id) && RemarkListActivity.getResultList(this.adapter.activity).get(i).job_id.equals(jobListItem.job_id)) {
                        isIn = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (!isIn) {
                RemarkListActivity.getResultList(this.adapter.activity).add(jobListItem);
            }
        } catch (Exception e) {
            // A failure while updating the list is only logged; caching and navigation below still
            // go ahead.
            e.printStackTrace();
        }
        // The whole result list is cached, not just the tapped job, and the cast requires that
        // list to be Serializable.
        this.adapter.activity.mCache.put("jobListItems", (Serializable) RemarkListActivity.getResultList(this.adapter.activity));
        Intent intent = new Intent(this.adapter.activity, JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", jobListItem.job_id);
        intent.putExtra("merchant_id", jobListItem.merchant_id);
        this.adapter.activity.startActivity(intent);
    }
}
