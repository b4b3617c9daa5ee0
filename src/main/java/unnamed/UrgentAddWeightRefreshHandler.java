/*
 * Reacts to an AddweightResp. Success means code 1 with non-null data, and it leads to a toast and
 * a reload of the job detail through refreshJobDetail, without touching any dialog. Any other
 * response shows the server's msg text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.applyResume.AddweightResp;
import dy.dz.UrgentActivity;
import dy.util.MentionUtil;

public final class UrgentAddWeightRefreshHandler extends Handler
{
    final UrgentActivity activity;

    public UrgentAddWeightRefreshHandler(UrgentActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        AddweightResp resp = (AddweightResp)message.obj;
        if(resp.code == 1 && resp.data != null)
        {
            MentionUtil.showToast(activity, "\u52A0\u6025\u6210\u529F");
            UrgentActivity.refreshJobDetail(activity);
            return;
        } else
        {
            MentionUtil.showToast(activity, resp.msg);
            return;
        }
    }
}
