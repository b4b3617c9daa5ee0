/*
 * Stores the JobDetailResp from each message on the activity. When code is 1 and jobDetail exists,
 * it sets the two views: a t2 flag of 1 changes the job-name view's text, and a t1 flag of 1
 * changes the job-address view's text. The click listeners read their flags from this stored
 * response.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Message;

import dy.bean.merchantlist.JobDetailResp;
import dy.dz.UrgentActivity;

public final class UrgentStatusHandler extends Handler
{
    final UrgentActivity activity;

    public UrgentStatusHandler(UrgentActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    @TargetApi(16)
    public final void handleMessage(Message message)
    {
        UrgentActivity.setJobDetail(activity, (JobDetailResp)message.obj);
        // Only jobDetail is null-checked, so a response with code 1 must carry a non-null data
        // object.
        if(UrgentActivity.getJobDetail(activity).code == 1 && UrgentActivity.getJobDetail(activity).data.jobDetail != null)
        {
            if(UrgentActivity.getJobDetail(activity).data.jobDetail.is_canWeight_t2 == 1)
                UrgentActivity.getJobNameView(activity).setText("\u4eca\u65E5\u5DF2\u52A0\u6025");
            if(UrgentActivity.getJobDetail(activity).data.jobDetail.is_canWeight_t1 == 1)
                UrgentActivity.getJobAddressView(activity).setText("\u4eca\u65E5\u5DF2\u52A0\u6025");
        }
    }
}
