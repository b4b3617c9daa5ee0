/*
 * Applies a job list reply on the list screen. If a filter reset is pending, the adapter and
 * displayed items are cleared first, so the reply replaces the old list. Then the no-progress mode
 * and pull-to-refresh spinner are turned off. Finally either the list is shown or the empty layout
 * takes its place.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import dy.bean.JobListResp;
import dy.job.JobListActivity;

public final class JobListRefreshHandler extends Handler {
   final JobListActivity activity;

   public JobListRefreshHandler(JobListActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      JobListActivity.setJobListResp(this.activity, (JobListResp)message.obj);
      Log.e("aab", "isRefresh = " + JobListActivity.isFilterReset(this.activity));
      // The reset flag is read before the reply is shown, so the clearing always happens ahead of
      // showJobList.
      if(JobListActivity.isFilterReset(this.activity)) {
         JobListActivity.clearJobAdapter(this.activity);
         // The displayed item list may still be null at this point, hence the check before
         // clearing.
         if(JobListActivity.getDisplayItems(this.activity) != null) {
            JobListActivity.getDisplayItems(this.activity).clear();
         }

         JobListActivity.clearFilterReset(this.activity);
      }

      JobListActivity.setNoProgressMode(this.activity, false);
      if(JobListActivity.getRefreshLayout(this.activity) != null) {
         JobListActivity.getRefreshLayout(this.activity).setRefreshing(false);
      }

      if(JobListActivity.getJobListResp(this.activity).success == 1) {
         JobListActivity.showJobList(this.activity, JobListActivity.getJobListResp(this.activity));
      } else {
         // On failure the list view is removed from layout with GONE and the empty layout shown
         // instead.
         JobListActivity.getJobListView(this.activity).setVisibility(View.GONE);
         JobListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
      }

   }
}
