/*
 * Click listener that cancels the assign dialog stored on the activity, reading it at click time
 * so it acts on whichever dialog is current.
 */
package unnamed;

import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;

public final class PickerCancelListener implements View.OnClickListener {
    final ChatAppointmentDetailActivity activity;

    public PickerCancelListener(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChatAppointmentDetailActivity.getAssignDialog(activity).cancel();
    }
}
