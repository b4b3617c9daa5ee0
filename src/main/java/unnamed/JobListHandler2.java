/*
 * Applies a job list response to the fragment on the handler's thread. On success, a page-1
 * response replaces the cached copy and clears the shown rows, and the response is then passed to
 * handleJobListResponse. On failure, it makes sure a row list, a trailing placeholder row and an
 * adapter all exist. The pull-to-refresh spinner is stopped first in both cases.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.fragment.FindJobNewFragment;

import java.util.ArrayList;

public final class JobListHandler2 extends Handler {

    final FindJobNewFragment fragment;

    public JobListHandler2(FindJobNewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg1) {
        // Stopped before the response is read, so it is cleared on failure as well as success.
        FindJobNewFragment.getRefreshLayout(fragment).setRefreshing(false);

        JobListResp response = (JobListResp) msg1.obj;
        // msg.obj is cast to JobListResp. Only success == 1 takes this branch; any other value is
        // treated as failure.
        if (response.success == 1) {
            // A page-1 response is stored under findjoblistresp with 21600 as the cache argument.
            // The shown rows are then emptied before handleJobListResponse runs.
            if (FindJobNewFragment.getPageId(fragment) == 1) {
                fragment.mCache.remove("findjoblistresp");
                fragment.mCache.put("findjoblistresp", response, 21600);
                if (FindJobNewFragment.getDisplayedJobs(fragment) != null) {
                    FindJobNewFragment.getDisplayedJobs(fragment).clear();
                }
            }
            FindJobNewFragment.handleJobListResponse(fragment, response);
        } else {
            // A failure can arrive before any row list exists, so an empty one is created.
            if (FindJobNewFragment.getDisplayedJobs(fragment) == null) {
                FindJobNewFragment.setDisplayedJobs(fragment, new ArrayList<JobListItem>());
            }
            // job_id 为空的占位项
            JobListItem placeholder = new JobListItem();
            // On failure a row with null job_id is appended, unless the last row already is one;
            // an existing adapter is told of it. The adapter is created only if none exists yet.
            placeholder.job_id = null;
            // For example, rows [A, B] become [A, B, placeholder], and a second failure leaves
            // that list unchanged.
            if (FindJobNewFragment.getDisplayedJobs(fragment).isEmpty()
                    || FindJobNewFragment.getDisplayedJobs(fragment).get(FindJobNewFragment.getDisplayedJobs(fragment).size() - 1).job_id != null) {
                FindJobNewFragment.getDisplayedJobs(fragment).add(placeholder);
                if (FindJobNewFragment.getListAdapter(fragment) != null) {
                    FindJobNewFragment.getListAdapter(fragment).notifyDataSetChanged();
                }
            }
            if (FindJobNewFragment.getListAdapter(fragment) == null) {
                // The new adapter receives the fragment, its context and the current row list, and
                // is attached to the list view straight away.
                FindJobNewFragment.setListAdapter(fragment, new JobListAdapter4(fragment, fragment.context, FindJobNewFragment.getDisplayedJobs(fragment)));
                FindJobNewFragment.getListView(fragment).setAdapter(FindJobNewFragment.getListAdapter(fragment));
            }
            // The empty-state hint is hidden even on failure, because the list now holds at least
            // the placeholder row.
            FindJobNewFragment.getEmptyHintLayout(fragment).setVisibility(View.GONE);
        }
    }
}
