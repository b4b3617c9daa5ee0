/*
 * Cancels the given dialog when its view is clicked, so any cancel listener on that dialog runs;
 * the stored activity is kept but not read.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.EditRecruitActivity;

public final class DialogCancelSecondaryClickListener implements View.OnClickListener {
    final EditRecruitActivity activity;
    final Dialog dialog;

    public DialogCancelSecondaryClickListener(EditRecruitActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
