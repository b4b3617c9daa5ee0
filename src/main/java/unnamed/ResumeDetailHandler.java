/*
 * Receives the resume detail reply for DzCandidateDetailActivity_2 and stores it on the activity,
 * where the click listeners read it. On code 1 it hides the error layout and binds the data into
 * the views. Any other code keeps the scroll view visible and shows the error layout as well.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.applyResume.ResumeDetailResp;
import dy.dz.DzCandidateDetailActivity_2;

public final class ResumeDetailHandler extends Handler
{
    public ResumeDetailHandler(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // The reply is stored before the code check, so a failed reply also replaces the detail
        // that the call, chat and dial listeners read.
        DzCandidateDetailActivity_2.setResumeDetail(activity, (ResumeDetailResp)message.obj);
        if (DzCandidateDetailActivity_2.getResumeDetail(activity).code == 1)
        {
            DzCandidateDetailActivity_2.getScrollView(activity).setVisibility(View.VISIBLE);
            DzCandidateDetailActivity_2.getErrorLayout(activity).setVisibility(View.GONE);
            DzCandidateDetailActivity_2.bindResumeDetail(activity, DzCandidateDetailActivity_2.getResumeDetail(activity));
        } else
        {
            // On failure both views are visible, so the error layout shows together with the
            // scroll view.
            DzCandidateDetailActivity_2.getScrollView(activity).setVisibility(View.VISIBLE);
            DzCandidateDetailActivity_2.getErrorLayout(activity).setVisibility(View.VISIBLE);
        }
    }

    final DzCandidateDetailActivity_2 activity;
}
