/*
 * Click listener that closes the interview appointment detail screen: each tap finishes the
 * activity passed to its constructor, with no result set here.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewAppointmentDetailActivity;

public final class AppointmentCloseListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    final InterviewAppointmentDetailActivity activity;

    public AppointmentCloseListener(InterviewAppointmentDetailActivity activity1)
    {
        activity = activity1;
    }
}
