/*
 * Receives the resume preview reply for DzCandidateDetailActivityChat and keeps it on the
 * activity. When success is 1, it shows the content, hides the empty view and binds the data. For
 * any other success value, both the content and the empty view are made visible.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzCandidateDetailActivityChat;

public final class ResumePreviewHandler extends Handler
{
    public ResumePreviewHandler(DzCandidateDetailActivityChat activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // The reply replaces the stored preview before success is checked, so a failed reply
        // overwrites earlier data.
        DzCandidateDetailActivityChat.setPreviewResp(activity, (MyResumePreviewInfoResp)message.obj);
        if (DzCandidateDetailActivityChat.getPreviewResp(activity).success == 1)
        {
            DzCandidateDetailActivityChat.getContentView(activity).setVisibility(View.VISIBLE);
            DzCandidateDetailActivityChat.getEmptyView(activity).setVisibility(View.GONE);
            // Binding runs last, after the content view is visible and the empty view is hidden.
            DzCandidateDetailActivityChat.bindPreviewResp(activity, DzCandidateDetailActivityChat.getPreviewResp(activity));
        } else
        {
            DzCandidateDetailActivityChat.getContentView(activity).setVisibility(View.VISIBLE);
            DzCandidateDetailActivityChat.getEmptyView(activity).setVisibility(View.VISIBLE);
        }
    }

    final DzCandidateDetailActivityChat activity;
}
