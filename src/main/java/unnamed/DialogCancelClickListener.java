/*
 * Cancel button of the update dialog: it shows the splash ad first, then dismisses myDialog
 * without starting any download.
 */
package unnamed;

import android.view.View;

import dy.activity.SplashActivity;

/**
 * 取消更新
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public DialogCancelClickListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        SplashActivity.showSplashAd(activity);
        activity.myDialog.dismiss();
    }
}
