/*
 * Click handler holding an activity and a dialog; each click cancels that dialog, closing it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class CancelSelectDialogClickListener implements View.OnClickListener{
    final MoreSelectActivity activity;
    final Dialog dialog;

    public CancelSelectDialogClickListener(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cancelling, unlike dismissing, also notifies any cancel listener set on the dialog.
        this.dialog.cancel();
    }
}
