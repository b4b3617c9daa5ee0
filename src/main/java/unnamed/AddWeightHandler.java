/*
 * Reports the result of a request whose reply arrives as an AddweightResp in a Message. Success
 * shows a fixed toast, cancels the share dialog and reloads the job detail; any other reply toasts
 * the server's msg.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.applyResume.AddweightResp;
import dy.dz.PositionDetailsActivity;
import dy.util.MentionUtil;

public final class AddWeightHandler extends Handler {

    final PositionDetailsActivity activity;

    public AddWeightHandler(PositionDetailsActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        AddweightResp resp = (AddweightResp)message.obj;
        // Code 1 alone isn't enough: a reply with code 1 and null data toasts msg instead.
        if(resp.code == 1 && resp.data != null)
        {
            MentionUtil.showToast(activity, "加急成功");
            PositionDetailsActivity.getShareDialog(activity).cancel();
            PositionDetailsActivity.loadJobDetail(activity);
        } else
        {
            MentionUtil.showToast(activity, resp.msg);
        }
    }
}
