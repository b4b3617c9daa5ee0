/*
 * Handles the feedback reply. On success code 1 it shows a toast and closes the report screen, and
 * any other code leaves the screen open without a message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.dz.DzReportActivity;

public final class ReportResultHandler extends Handler {
    final DzReportActivity activity;

    public ReportResultHandler(DzReportActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        if (((BaseBean) msg.obj).success == 1) {
            Toast.makeText(this.activity, "反馈成功", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
