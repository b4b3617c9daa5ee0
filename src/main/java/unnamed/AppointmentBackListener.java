/*
 * Click listener that finishes the held ChatAppointmentDetailActivity on any click, so it can
 * serve as a back or close button.
 */
package unnamed;

import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;

public final class AppointmentBackListener implements View.OnClickListener {
    final ChatAppointmentDetailActivity activity;

    public AppointmentBackListener(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
