/*
 * Main-thread handler for the save reply of the project detail screen. It first re-enables the
 * save button and sets the start-pending flag, which the save click listener needs before it will
 * post again. When success is 1 it disables the button, sets result code 51 and finishes.
 * Otherwise it shows the error text from the response.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ProjectDetailActivity;
import dy.util.MentionUtil;

public final class ProjectDetailHandler extends Handler {
    final ProjectDetailActivity activity;

    public ProjectDetailHandler(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseBean resp = (BaseBean) msg.obj;
        ProjectDetailActivity.getSaveButton(activity).setEnabled(true);
        // Setting the flag again reopens the gate that the save listener cleared just before it
        // posted.
        ProjectDetailActivity.setStartPending(activity, true);
        if (resp.success == 1) {
            ProjectDetailActivity.getSaveButton(activity).setEnabled(false);
            activity.setResult(51);
            activity.finish();
            return;
        }
        ProjectDetailActivity.getSaveButton(activity).setEnabled(true);
        MentionUtil.showToast(activity, resp.error);
    }
}
