/*
 * Key listener for the splash screen's update dialog. Keycode 4, KeyEvent.KEYCODE_BACK, dismisses
 * that dialog and ends the whole process with System.exit(0).
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.activity.SplashActivity;

public final class SplashExitKeyListener implements DialogInterface.OnKeyListener {
    public SplashExitKeyListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(4 == keyCode) {
            SplashActivity.getUpdateDialog(this.activity).dismiss();
            System.exit(0);
        }

        // Other keys return false, so the dialog still handles them normally.
        return false;
    }

    final SplashActivity activity;
}
