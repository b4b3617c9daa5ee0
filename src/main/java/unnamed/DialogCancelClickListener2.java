/*
 * Cancels the dialog given at construction when the view it is attached to is clicked, which
 * dismisses it and fires any cancel listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddContactActivity;

public final class DialogCancelClickListener2
        implements View.OnClickListener {
    final AddContactActivity activity;
    final Dialog dialog;

    public DialogCancelClickListener2(AddContactActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
