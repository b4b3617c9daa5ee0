/*
 * Handles the reply to a download report. On success it marks the item at the activity's pending
 * index as downloaded by setting is_download to "1" and redraws the grid; otherwise it toasts the
 * error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.AppTuiActivity;
import dy.util.MentionUtil;

public final class AppTuiDownloadHandler extends Handler {
    final AppTuiActivity activity;

    public AppTuiDownloadHandler(AppTuiActivity appTuiActivity) {
        this.activity = appTuiActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            AppTuiActivity.getItems(this.activity).get(AppTuiActivity.getPendingIndex(this.activity)).is_download = "1";
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        MentionUtil.showToast(this.activity, "" + baseBean.error);
    }
}
