/*
 * Receives the resume preview reply for the visitor screen and stores it on the activity. The
 * preview is shown only when the success code is 1; other codes store the reply without showing
 * anything.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzVisitantActivity;

public final class DzVisitantResumeHandler extends Handler
{
    final DzVisitantActivity activity;
    
    public DzVisitantResumeHandler(DzVisitantActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        DzVisitantActivity.setResponse(activity, (MyResumePreviewInfoResp)msg.obj);
        if (DzVisitantActivity.getResponse(activity).success == 1)
        {
            DzVisitantActivity.showResumePreview(activity, DzVisitantActivity.getResponse(activity));
        }
    }
}
