/*
 * Uses the same success test and toasts as AddWeightHandler, but a successful AddweightResp only
 * reloads the job detail and leaves the share dialog alone.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.applyResume.AddweightResp;
import dy.dz.PositionDetailsActivity;
import dy.util.MentionUtil;

public final class AddWeightNoDialogHandler extends Handler {

    final PositionDetailsActivity activity;

    public AddWeightNoDialogHandler(PositionDetailsActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // message.obj must be an AddweightResp, because it is cast before anything is shown.
        AddweightResp resp = (AddweightResp)message.obj;
        if(resp.code == 1 && resp.data != null)
        {
            MentionUtil.showToast(activity, "加急成功");
            PositionDetailsActivity.loadJobDetail(activity);
        } else
        {
            MentionUtil.showToast(activity, resp.msg);
        }
    }
}
