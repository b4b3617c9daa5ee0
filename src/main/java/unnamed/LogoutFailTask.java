/*
 * After a failed logout, hides the progress dialog and shows a toast, leaving every stored login
 * value untouched.
 */
package unnamed;

import dy.util.LoadingViewManager;
import dy.util.MentionUtil;

final class LogoutFailTask implements Runnable {
    private final LogoutCallback2 owner;

    LogoutFailTask(final LogoutCallback2 owner) {
        this.owner = owner;
    }

    public final void run() {
        LoadingViewManager.dimissProgressDialog(this.owner.activity);
        MentionUtil.showToast(this.owner.activity, "unbind devicetokens failed");
    }
}
