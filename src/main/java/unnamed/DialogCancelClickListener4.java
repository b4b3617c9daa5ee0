/*
 * Tap handler that calls cancel() on the dialog it was built with, so any cancel listener on it
 * runs as it closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.DzRegisterActivity;

public final class DialogCancelClickListener4 implements View.OnClickListener {
    final DzRegisterActivity activity;
    final Dialog dialog;

    public DialogCancelClickListener4(DzRegisterActivity dzRegisterActivity, Dialog dialog2) {
        this.activity = dzRegisterActivity;
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
