/*
 * Row click listener for ChanceListAdapter that records the clicked job and opens its detail page.
 * It adds the job to the activity's lazy item list unless an entry with the same non-empty job_id
 * is already there. It then writes that list to the activity's cache under jobListItems and starts
 * JobDetailActivityNewFrist with the job id and merchant id as extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.ChanceListActivity;
import dy.job.JobDetailActivityNewFrist;

import java.io.Serializable;
import java.util.ArrayList;

final class ChanceListItemClickListener implements View.OnClickListener {
    final ChanceListAdapter adapter;
    final int position;

    ChanceListItemClickListener(ChanceListAdapter chanceListAdapter, int i) {
        this.adapter = chanceListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A position equal to the list size points one past the last item, so the click is
        // ignored.
        if (this.position == ChanceListActivity.getListItems(this.adapter.activity).size()) {
            return;
        }
        JobListItem jobListItem = ChanceListActivity.getListItems(this.adapter.activity).get(this.position);
        try {
            if (ChanceListActivity.getLazyItems(this.adapter.activity) == null || ChanceListActivity.getLazyItems(this.adapter.activity).isEmpty()) {
                // An empty list is replaced as well, so past this point the lazy list is never
                // null.
                ChanceListActivity.setLazyItems(this.adapter.activity, new ArrayList<>());
            }
            boolean found = false;
            int i = 0;
            while (true) {
                if (i >= ChanceListActivity.getLazyItems(this.adapter.activity).size()) {
                    break;
                } else if (ChanceListActivity.getLazyItems(this.adapter.activity).get(i) != null && !TextUtils.isEmpty(ChanceListActivity.getLazyItems(this.adapter.activity).get(i).job_id) && ChanceListActivity.getLazyItems(this.adapter.activity).get(i).job_id.equals(jobListItem.job_id)) {
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!found) {
                ChanceListActivity.getLazyItems(this.adapter.activity).add(jobListItem);
            }
        } catch (Exception e) {
            // A failure during the duplicate check is only logged; the cache write and the
            // navigation still go ahead.
            e.printStackTrace();
        }
        this.adapter.activity.mCache.put("jobListItems", (Serializable) ChanceListActivity.getLazyItems(this.adapter.activity));
        Intent intent = new Intent(this.adapter.activity, JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", jobListItem.job_id);
        intent.putExtra("merchant_id", jobListItem.merchant_id);
        this.adapter.activity.startActivity(intent);
    }
}
