/*
 * The back key on the update dialog dismisses myDialog and then shows the splash ad. Returning
 * false leaves the key event to the dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.activity.SplashActivity;

/**
 * 监听 back 按钮
 */
public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final SplashActivity activity;

    public DialogBackKeyListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.myDialog.dismiss();
            SplashActivity.showSplashAd(activity);
        }
        return false;
    }
}
