/*
 * Click listener that calls ChatAppointmentDetailActivity.showAssignDialog for the held activity
 * on any click and does nothing else.
 */
package unnamed;

import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;

public final class SubmitClickListener implements View.OnClickListener {

    final ChatAppointmentDetailActivity activity;

    public SubmitClickListener(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChatAppointmentDetailActivity.showAssignDialog(activity);
    }
}
