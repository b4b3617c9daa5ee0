/*
 * Click listener that cancels the dialog given to its constructor on any click; the activity
 * passed with it is kept in a field.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;

public final class SheetCancelListener implements View.OnClickListener {

    final ChatAppointmentDetailActivity activity;
    final Dialog dialog;

    public SheetCancelListener(ChatAppointmentDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
