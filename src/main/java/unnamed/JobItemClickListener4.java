/*
 * Opens the detail screen for a tapped job row and records the job in the fragment's cached list
 * of viewed jobs. The listener holds only the row position and looks the job up in the fragment's
 * displayed list when clicked. It appends the job to the cached list unless an entry with the same
 * job_id is present, writes the whole list to mCache under jobListItems, then starts
 * JobDetailActivityNewFrist with the job and merchant ids.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.fragment.FindJobNewFragment;
import dy.job.JobDetailActivityNewFrist;

import java.io.Serializable;
import java.util.ArrayList;

final class JobItemClickListener4 implements View.OnClickListener {
    final JobListAdapter4 adapter;
    final int position;

    JobItemClickListener4(JobListAdapter4 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A position equal to the displayed list size does nothing, so a tap on a row just past
        // the last job opens no screen.
        if (position != FindJobNewFragment.getDisplayedJobs(adapter.fragment).size()) {
            JobListItem item = FindJobNewFragment.getDisplayedJobs(adapter.fragment).get(position);
            try {
                // A null or empty cached list is replaced by a new ArrayList, so the add below
                // always has a list to write to.
                if (FindJobNewFragment.getCachedJobs(adapter.fragment) == null || FindJobNewFragment.getCachedJobs(adapter.fragment).isEmpty()) {
                    FindJobNewFragment.setCachedJobs(adapter.fragment, new ArrayList());
                }
                int i = 0;
                boolean contain = false;
                // Entries that are null or have an empty job_id never match; with cached ids a and
                // b, tapping b adds nothing and tapping c appends it.
                while (i < FindJobNewFragment.getCachedJobs(adapter.fragment).size()) {
                    if (FindJobNewFragment.getCachedJobs(adapter.fragment).get(i) == null || TextUtils.isEmpty(FindJobNewFragment.getCachedJobs(adapter.fragment).get(i).job_id) || !FindJobNewFragment.getCachedJobs(adapter.fragment).get(i).job_id.equals(item.job_id)) {
                        i++;
                    } else {
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    FindJobNewFragment.getCachedJobs(adapter.fragment).add(item);
                }
            } catch (Exception e) {
                // A failure while scanning only prints its stack trace; the cache is still written
                // and the detail screen still opens.
                e.printStackTrace();
            }
            // The cast needs the cached list to be Serializable, which an ArrayList created above
            // is.
            adapter.fragment.mCache.put("jobListItems", (Serializable) FindJobNewFragment.getCachedJobs(adapter.fragment));
            Intent intent = new Intent(adapter.fragment.context, JobDetailActivityNewFrist.class);
            intent.putExtra("jobId", item.job_id);
            intent.putExtra("merchant_id", item.merchant_id);
            adapter.fragment.startActivity(intent);
        }
    }
}
