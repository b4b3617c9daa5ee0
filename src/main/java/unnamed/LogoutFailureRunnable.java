/*
 * Runs on the UI thread after a failed logout: it closes the progress dialog and shows a toast. No
 * saved state is changed.
 */
package unnamed;

import dy.util.LoadingViewManager;
import dy.util.MentionUtil;

final class LogoutFailureRunnable implements Runnable {

    final LogoutCallback callback;

    LogoutFailureRunnable(LogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoadingViewManager.dimissProgressDialog(callback.activity);
        MentionUtil.showToast(callback.activity, "unbind devicetokens failed");
    }
}
