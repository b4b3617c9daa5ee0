package unnamed;

import android.os.Handler;
import android.os.Message;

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
        DzCandidateDetailActivityChat.setPreviewResp(activity, (MyResumePreviewInfoResp)message.obj);
        if (DzCandidateDetailActivityChat.getPreviewResp(activity).success == 1)
        {
            DzCandidateDetailActivityChat.getContentView(activity).setVisibility(0);
            DzCandidateDetailActivityChat.getEmptyView(activity).setVisibility(8);
            DzCandidateDetailActivityChat.bindPreviewResp(activity, DzCandidateDetailActivityChat.getPreviewResp(activity));
        } else
        {
            DzCandidateDetailActivityChat.getContentView(activity).setVisibility(0);
            DzCandidateDetailActivityChat.getEmptyView(activity).setVisibility(0);
        }
    }

    final DzCandidateDetailActivityChat activity;
}
