/*
 * Sends a job rewards request for the candidate in DzCandidateDetailActivity. Only when the loaded
 * reply's is_click is "1" does it put the interview id, user id and rewards type into the
 * activity's maps. It then posts the arg map to setJobRewardsV2, and the BaseBean reply goes to
 * the contact handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity;

public final class SetJobRewardsClickListener2 implements View.OnClickListener
{
    public SetJobRewardsClickListener2(DzCandidateDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Any other is_click value makes the click do nothing and shows no message; the resume
        // info reply must already be loaded.
        if (DzCandidateDetailActivity.getResumeInfoResp(activity).data.is_click.equals("1"))
        {
            DzCandidateDetailActivity.getQueryMap(activity).put("interview_id", DzCandidateDetailActivity.getResumeInfoResp(activity).data.interview.interview_id);
            DzCandidateDetailActivity.getSubmitMap(activity).put("user_id", DzCandidateDetailActivity.getResumeInfoResp(activity).data.resumeInfo.user_id);
            DzCandidateDetailActivity.getExtraMap(activity).put("type", DzCandidateDetailActivity.getResumeInfoResp(activity).data.rewards_type);
            CommonController.getInstance().post("http://api.recruit.example/company/setJobRewardsV2", DzCandidateDetailActivity.getArgMap(activity), activity, DzCandidateDetailActivity.getContactHandler(activity), BaseBean.class);
        }
    }

    final DzCandidateDetailActivity activity;
}
