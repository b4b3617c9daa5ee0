/*
 * Click handler that cancels its stored dialog on each click; the activity reference is kept but
 * not consulted.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class CancelTimeDialogClickListener implements View.OnClickListener{
    final MoreSelectActivity activity;
    final Dialog dialog;

    public CancelTimeDialogClickListener(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // cancel() calls any cancel listener registered on the dialog before closing it.
        this.dialog.cancel();
    }
}
