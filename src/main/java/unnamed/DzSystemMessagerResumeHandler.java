/*
 * Receives the resume preview reply for the messager list and stores it on the activity. Only on
 * success code 1 does it ask the activity to show the preview; other codes leave the screen as it
 * is.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzSystemMessagerListActivity;

public final class DzSystemMessagerResumeHandler extends Handler
{
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerResumeHandler(DzSystemMessagerListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        DzSystemMessagerListActivity.setResponse(activity, (MyResumePreviewInfoResp)msg.obj);
        if (DzSystemMessagerListActivity.getResponse(activity).success == 1)
        {
            DzSystemMessagerListActivity.showResumePreview(activity, DzSystemMessagerListActivity.getResponse(activity));
        }
    }
}
