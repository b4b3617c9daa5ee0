/*
 * Handles the reply to an application status update. On success the shared list item takes its new
 * rstatus from the "status" entry of the activity's post map, is returned to the caller with
 * result code 21, and the screen closes. A failure shows the error text.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.DzCandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * 改变投递状态回调handler
 */
public final class ApplyStatusUpdateHandler extends Handler {
    final DzCandidateDetailActivity activity;

    public ApplyStatusUpdateHandler(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            Intent data = new Intent();
            // The status is taken from the request map, not from the reply, because BaseBean is
            // read here only for success and error.
            DzCandidateDetailActivity.getResumeListItem(activity).rstatus = DzCandidateDetailActivity.getPostMap(activity).get("status");
            data.putExtra("resumeListItem", DzCandidateDetailActivity.getResumeListItem(activity));
            activity.setResult(21, data);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
