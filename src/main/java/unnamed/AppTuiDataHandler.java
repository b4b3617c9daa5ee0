/*
 * Receives a fetched AppsResp on the handler's thread and clears the activity's loading state. On
 * success it appends the page and starts a background AppTuiInstallStatusTask to recompute install
 * states; on failure it shows the server's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AppsResp;
import dy.job.AppTuiActivity;
import dy.util.MentionUtil;

public final class AppTuiDataHandler extends Handler {
    final AppTuiActivity activity;

    public AppTuiDataHandler(AppTuiActivity appTuiActivity) {
        this.activity = appTuiActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        AppsResp appsResp = (AppsResp) message.obj;
        // Loading is cleared before the success check, so a failed response also ends the loading
        // state.
        AppTuiActivity.setLoading(this.activity, false);
        if (appsResp.success == 1) {
            AppTuiActivity.addPageData(this.activity, appsResp);
            new Thread(new AppTuiInstallStatusTask(this)).start();
            return;
        }
        // Concatenation turns a null error into the text "null" instead of passing null on.
        MentionUtil.showToast(this.activity, "" + appsResp.error);
    }
}
