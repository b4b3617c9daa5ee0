/*
 * Cancel button of the network dialog: it shows the splash ad and then dismisses myNetDialog, so
 * no download is started.
 */
package unnamed;

import android.view.View;

import dy.activity.SplashActivity;

/**
 * 取消下载
 */
public final class NetDialogCancelClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public NetDialogCancelClickListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        SplashActivity.showSplashAd(activity);
        activity.myNetDialog.dismiss();
    }
}
