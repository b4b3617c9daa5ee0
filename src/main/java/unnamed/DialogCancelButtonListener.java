/*
 * Cancels the dialog passed in when the bound view is tapped. It uses cancel() rather than
 * dismiss(), so an OnCancelListener set on that dialog is notified.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.DzRegisterActivity;

public final class DialogCancelButtonListener implements View.OnClickListener {
    final DzRegisterActivity activity;
    final Dialog dialog;

    public DialogCancelButtonListener(DzRegisterActivity dzRegisterActivity, Dialog dialog2) {
        this.activity = dzRegisterActivity;
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
