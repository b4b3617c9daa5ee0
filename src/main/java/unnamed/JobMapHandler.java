/*
 * Receives the map screen's job list reply and, on success, writes the total count of nearby jobs
 * into the header text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JobListResp;
import dy.job.FindJobByMapActivity;

public final class JobMapHandler extends Handler {

    final FindJobByMapActivity activity;

    public JobMapHandler(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        JobListResp response = (JobListResp) msg.obj;
        // Any success value other than 1 leaves the header unchanged, and msg.obj must be a
        // JobListResp or the cast fails.
        if (response.success == 1) {
            FindJobByMapActivity.getHeaderView(activity).setText("附近共" + response.pageInfo.total + "个在招职位");
        }
    }
}
