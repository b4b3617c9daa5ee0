/*
 * Receives the work-experience list response and stores it on the activity. It then refreshes the
 * list when success is 1, or shows the server's error text otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.WorkExperienceListResp;
import dy.job.WorkExperienceListActivity;
import dy.util.MentionUtil;

public final class WorkExperienceListHandler extends Handler
{
    final WorkExperienceListActivity activity;
    
    public WorkExperienceListHandler(final WorkExperienceListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        // The response is stored even on failure, so later reads see this response rather than the
        // previous list.
        WorkExperienceListActivity.setWorkResp(this.activity, (WorkExperienceListResp)message.obj);
        if (WorkExperienceListActivity.getWorkResp(this.activity).success == 1) {
            WorkExperienceListActivity.refreshList(this.activity);
        }
        else {
            MentionUtil.showToast(this.activity, WorkExperienceListActivity.getWorkResp(this.activity).error);
        }
    }
}
