/*
 * Click listener that cancels the dialog passed to its constructor on any click, which also runs
 * that dialog's cancel listener and dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;

public final class DialogCancelListener2 implements View.OnClickListener {

    final ChatAppointmentDetailActivity activity;
    final Dialog dialog;

    public DialogCancelListener2(ChatAppointmentDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
