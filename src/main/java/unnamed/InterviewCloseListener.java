/*
 * Click listener that closes InterviewDetailActivity by finishing it, without setting a result as
 * InterviewPublishHandler does.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewDetailActivity;

public final class InterviewCloseListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    final InterviewDetailActivity activity;

    public InterviewCloseListener(InterviewDetailActivity ibcActivity)
    {
        activity = ibcActivity;
    }
}
