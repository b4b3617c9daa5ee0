/*
 * Handles the server reply to rejecting an application on the candidate detail screen. On success
 * it sets the shared list item's rstatus to "5", returns that item to the caller with result code
 * 21 and closes the screen. On failure it only shows the server's error text.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.DzCandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * 忽略申请操作回调handler
 */
public final class ApplyRejectHandler extends Handler {
    final DzCandidateDetailActivity activity;

    public ApplyRejectHandler(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            Intent data = new Intent();
            DzCandidateDetailActivity.getResumeListItem(activity).rstatus = "5";
            data.putExtra("resumeListItem", DzCandidateDetailActivity.getResumeListItem(activity));
            activity.setResult(21, data);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
