/*
 * Click handler built with an activity and a dialog that closes the dialog by cancelling it on
 * click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class CancelWorkTimeDialogClickListener implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public CancelWorkTimeDialogClickListener(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cancel rather than dismiss, so a cancel listener on the dialog also fires.
        this.dialog.cancel();
    }
}
