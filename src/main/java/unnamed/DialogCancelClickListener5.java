/*
 * Click listener that cancels a dialog opened by the recruit editor; the activity reference is
 * stored but not read when clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.EditRecruitActivity;

public final class DialogCancelClickListener5 implements View.OnClickListener {
    final EditRecruitActivity activity;
    final Dialog dialog;

    public DialogCancelClickListener5(EditRecruitActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
