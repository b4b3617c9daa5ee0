/*
 * Click handler that closes its stored dialog with dismiss() each time it is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public DismissDialogClickListener3(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // dismiss() closes the dialog without firing its cancel listener, unlike the cancel-based
        // handlers beside it.
        this.dialog.dismiss();
    }
}
