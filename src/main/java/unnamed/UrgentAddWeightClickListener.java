/*
 * Sends a type 1 add-weight request for the current job, unless the job detail's is_canWeight_t1
 * flag is 1, in which case it only shows a toast. It writes type and the encrypted job id into the
 * activity's shared parameter map. It then posts the map through CommonController, with the
 * activity's share handler receiving the AddweightResp.
 */
package unnamed;

import android.view.View;

import dy.bean.applyResume.AddweightResp;
import dy.controller.CommonController;
import dy.dz.UrgentActivity;
import dy.util.AESUtilNew;
import dy.util.MentionUtil;

public final class UrgentAddWeightClickListener
    implements android.view.View.OnClickListener
{
    final UrgentActivity activity;

    public UrgentAddWeightClickListener(UrgentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if(UrgentActivity.getJobDetail(activity).data.jobDetail.is_canWeight_t1 == 1)
        {
            MentionUtil.showToast(activity, "\u4ECA\u65E5\u5DF2\u52A0\u6025");
            return;
        }
        // The share flow puts type 2 into this same map, so each path overwrites type before the
        // map is sent.
        UrgentActivity.getMap(activity).put("type", "1");
        try
        {
            UrgentActivity.getMap(activity).put("job_id", AESUtilNew.encrypt(UrgentActivity.getJobId(activity)));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        CommonController.getInstance().postCompanyIdWithAk("https://api.example/jp/app/v1/job/addWeight", UrgentActivity.getMap(activity), activity, UrgentActivity.getShareHandler(activity), AddweightResp.class);
    }
}
