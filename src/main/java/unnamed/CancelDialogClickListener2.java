/*
 * Click handler that closes the dialog it was built with by cancelling it; the activity is kept
 * alongside the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class CancelDialogClickListener2 implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public CancelDialogClickListener2(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // cancel() runs the dialog's cancel listener, if one is set, and then dismisses it.
        this.dialog.cancel();
    }
}
