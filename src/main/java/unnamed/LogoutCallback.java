/*
 * Chat SDK callback for logout that moves both the success and the failure handling onto the
 * activity's UI thread.
 */
package unnamed;

import com.hyphenate.EMCallBack;

import dy.activity.ChangeActerActivity;

public final class LogoutCallback implements EMCallBack {

    final ChangeActerActivity activity;

    LogoutCallback(ChangeActerActivity activity) {
        this.activity = activity;
    }

    /**
     * The runnables dismiss a dialog and change screens, so they are posted with runOnUiThread
     * rather than run on the thread that delivers the callback.
     */
    @Override
    public final void onSuccess() {
        activity.runOnUiThread(new LogoutSuccessRunnable(this));
    }

    @Override
    public final void onError(int i, String s) {
        activity.runOnUiThread(new LogoutFailureRunnable(this));
    }

    /**
     * Progress reports are ignored.
     */
    @Override
    public final void onProgress(int i, String s) {
    }
}
