/*
 * Drives the activity's download dialog from messages. A what of 0 shows the dialog if it is
 * hidden and sets its progress from arg1; for example, arg1 of 42 shows 42. Any other what hides
 * the dialog if it is showing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.SplashActivity;

public final class ProgressDialogHandler extends Handler {
    final SplashActivity activity;

    public ProgressDialogHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            int progress = msg.arg1;
            if (!SplashActivity.getDownloadDialog(activity).isShowing()) {
                SplashActivity.getDownloadDialog(activity).show();
            }
            SplashActivity.getDownloadDialog(activity).setProgress(progress);
        } else {
            if (SplashActivity.getDownloadDialog(activity).isShowing()) {
                SplashActivity.getDownloadDialog(activity).dismiss();
            }
        }
    }
}
