/*
 * Dismisses the voice dialog of the new registration screen when back is pressed. Key code 4 is
 * KeyEvent.KEYCODE_BACK.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.DzRegisterActivityNew;

public final class DismissDialogKeyListener implements DialogInterface.OnKeyListener {
    final DzRegisterActivityNew activity;

    public DismissDialogKeyListener(DzRegisterActivityNew dzRegisterActivityNew) {
        this.activity = dzRegisterActivityNew;
    }

    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i != 4) {
            return false;
        }
        DzRegisterActivityNew.getVoiceDialog(this.activity).dismiss();
        // Returns false even after dismissing, so back still reaches the dialog's default
        // handling, and other keys pass through untouched.
        return false;
    }
}
