/*
 * Handles the AddweightResp that arrives after an add-weight request. When code is 1 and data is
 * present, it shows a toast, cancels the activity's share dialog and reloads the job detail.
 * Otherwise it shows the server's msg as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.applyResume.AddweightResp;
import dy.dz.UrgentActivity;
import dy.util.MentionUtil;

public final class UrgentAddWeightHandler extends Handler
{
    final UrgentActivity activity;

    public UrgentAddWeightHandler(UrgentActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        AddweightResp resp = (AddweightResp)message.obj;
        // Both conditions are required, so a code of 1 with null data takes the failure branch.
        if(resp.code == 1 && resp.data != null)
        {
            MentionUtil.showToast(activity, "\u52A0\u6025\u6210\u529F");
            UrgentActivity.getShareDialog(activity).cancel();
            UrgentActivity.refreshJobDetail(activity);
            return;
        } else
        {
            MentionUtil.showToast(activity, resp.msg);
            return;
        }
    }
}
