/*
 * Handles hardware keys while a dialog is shown: back cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.EditRecruitActivity;

//Dialog手机按钮监听
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    final EditRecruitActivity activity;

    public DialogKeyListener(EditRecruitActivity editRecruitActivity) {
        activity = editRecruitActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
        }
        // Every key returns true, so all keys, including non-back keys, are consumed and never
        // reach the dialog's default handling.
        return true;
    }
}
