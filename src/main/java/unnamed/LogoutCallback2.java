/*
 * Receives the result of the chat SDK logout and moves it to the UI thread. It runs
 * LogoutSuccessTask on success and LogoutFailTask on error, and ignores progress reports.
 */
package unnamed;

import com.hyphenate.EMCallBack;

import dy.job.SettingActivity;

public final class LogoutCallback2 implements EMCallBack {
    final SettingActivity activity;

    LogoutCallback2(final SettingActivity activity) {
        this.activity = activity;
    }

    public final void onSuccess() {
        this.activity.runOnUiThread(new LogoutSuccessTask(this));
    }

    public final void onError(int code, String message) {
        this.activity.runOnUiThread(new LogoutFailTask(this));
    }

    public final void onProgress(int progress, String status) {
    }
}
