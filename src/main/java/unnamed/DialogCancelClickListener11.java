/*
 * Cancels the dialog given at construction when the view is clicked; unlike dismiss, cancelling
 * also fires that dialog's cancel listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class DialogCancelClickListener11 implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final Dialog dialog;

    public DialogCancelClickListener11(InputPersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
