/*
 * Handles a job list response on the main thread. It always stops the refresh spinner first. On
 * success it caches page 1 and lets JobFragment show the list. On failure it makes sure the list
 * ends with exactly one placeholder item and that the list view has an adapter, so the placeholder
 * row is displayed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.fragment.JobFragment;

import java.util.ArrayList;

public final class JobListHandler3 extends Handler {
  final JobFragment jf;

  public JobListHandler3(JobFragment jf0) {
    jf = jf0;
  }

  @Override
  public final void handleMessage(Message msg) {
    JobFragment.getRefreshLayout(jf).setRefreshing(false);
    // msg.obj must be a JobListResp; any other type throws a ClassCastException.
    JobListResp jlr = (JobListResp) msg.obj;
    if (jlr.success == 1) {
      // Only page 1 is cached; later pages are shown but not stored.
      if (JobFragment.getPage(jf) == 1) {
        jf.mCache.remove("findjoblistresp");
        jf.mCache.put("findjoblistresp", jlr, 6 * 60 * 60);
      }
      JobFragment.showJobList(jf, jlr);
      return;
    }

    if(JobFragment.getJobList(jf) == null){
      JobFragment.setJobList(jf, new ArrayList<JobListItem>());
    }
    // an item without job id is shown as the empty-list placeholder
    JobListItem jli = new JobListItem();
    jli.job_id = null;
    // The placeholder is added only when the list is empty or its last item has a job id, so
    // repeated failures leave a single placeholder at the end.
    if (JobFragment.getJobList(jf).isEmpty()
        || JobFragment.getJobList(jf).get(JobFragment.getJobList(jf).size() - 1).job_id != null) {
      JobFragment.getJobList(jf).add(jli);
      if (JobFragment.getJobAdapter(jf) != null) {
        JobFragment.getJobAdapter(jf).notifyDataSetChanged();
      }
    }

    // The adapter is built only once; an existing adapter was notified of an added row.
    if (JobFragment.getJobAdapter(jf) == null) {
      JobFragment.setJobAdapter(jf, new JobListAdapter5(jf, jf.context, JobFragment.getJobList(jf)));
      JobFragment.getListView(jf).setAdapter(JobFragment.getJobAdapter(jf));
    }
  }
}
