/*
 * Dismisses the loading dialog shown for the LoginCallback's context. LoginCallback.onError posts
 * it with runOnUiThread so the dismissal runs on the UI thread.
 */
package unnamed;

import dy.util.LoadingViewManager;

final class DismissProgressRunnable implements Runnable {
    final LoginCallback loginCallback;

    DismissProgressRunnable(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public final void run() {
        LoadingViewManager.dimissProgressDialog(loginCallback.context);
    }
}
