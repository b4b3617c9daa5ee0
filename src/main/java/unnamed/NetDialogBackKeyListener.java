/*
 * The back key on the network dialog shows the splash ad and then dismisses myNetDialog. Returning
 * false leaves the key event to the dialog's default handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.activity.SplashActivity;

/**
 * 监听back 按钮
 */
public final class NetDialogBackKeyListener implements DialogInterface.OnKeyListener {

    final SplashActivity activity;

    public NetDialogBackKeyListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SplashActivity.showSplashAd(activity);
            activity.myNetDialog.dismiss();
        }
        return false;
    }
}
