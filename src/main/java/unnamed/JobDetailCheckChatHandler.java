/*
 * Receives the job detail reply and stores it on the activity. After a successful reply, it asks
 * the server once whether a chat with the company can start. The check is posted with the sender
 * id, receiver id and job id. Its reply goes to the handler the activity returns from
 * getShareHandler, with CheckChatResp given as the response type.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.JobDetailActivityNewSecond;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class JobDetailCheckChatHandler extends Handler
{
    final JobDetailActivityNewSecond activity;

    public JobDetailCheckChatHandler(JobDetailActivityNewSecond activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        JobDetailActivityNewSecond.setDetailResp(activity, (JobDetailResp)message.obj);
        // Needs both a successful reply and the activity's detail; otherwise nothing more happens
        // and the resumed flag stays unset.
        if (JobDetailActivityNewSecond.getDetailResp(activity).success == 1 && JobDetailActivityNewSecond.getDetail(activity) != null)
        {
            if (!JobDetailActivityNewSecond.isResumed(activity))
            {
                LinkedHashMap params = new LinkedHashMap();
                params.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(activity, "userId"));
                params.put("to_user_id", "dz" + JobDetailActivityNewSecond.getDetail(activity).list.company_id);
                params.put("job_id", JobDetailActivityNewSecond.getJobId(activity));
                CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsgByUSER", params, activity, JobDetailActivityNewSecond.getShareHandler(activity), CheckChatResp.class);
            }
            // Setting the flag after the check means later replies skip the post for as long as
            // the flag stays set.
            JobDetailActivityNewSecond.markResumed(activity);
        }
    }
}
