/*
 * Click listener for InterviewDetailActivity whose onClick has an empty body, so a tap on its view
 * does nothing.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewDetailActivity;

public final class InterviewNoopListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
    }

    final InterviewDetailActivity activity;

    public InterviewNoopListener(InterviewDetailActivity ibcActivity)
    {
        activity = ibcActivity;
    }
}
