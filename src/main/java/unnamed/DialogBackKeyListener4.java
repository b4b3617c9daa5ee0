/*
 * Key listener for the activity's voice dialog that dismisses the dialog when the back key
 * arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.SetUPUserPasswordActivity;

public final class DialogBackKeyListener4 implements DialogInterface.OnKeyListener {
    final SetUPUserPasswordActivity activity;

    public DialogBackKeyListener4(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SetUPUserPasswordActivity.getVoiceDialog(this.activity).dismiss();
        }
        // Returning false leaves the event unconsumed, so it continues through the dialog's normal
        // key dispatch after the dismiss.
        return false;
    }
}
