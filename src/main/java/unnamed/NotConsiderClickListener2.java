/*
 * Marks the candidate shown in DzCandidateDetailActivity_2 as not considered. If is_think is
 * already "0", it only shows a toast. Otherwise it puts the resume's apply_id into the activity's
 * map and posts the activity's params to applyStatus with postWithAK. The JavaBaseBean reply goes
 * to the refresh handler.
 */
package unnamed;

import android.view.View;

import dy.bean.JavaBaseBean;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity_2;
import dy.util.MentionUtil;

public final class NotConsiderClickListener2
    implements android.view.View.OnClickListener
{

    public NotConsiderClickListener2(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // is_think is dereferenced directly, so the resume detail must already be loaded before
        // this can be clicked.
        if (DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.is_think.equals("0"))
        {
            MentionUtil.showToast(activity, "\u5DF2\u8BBE\u7F6E\u4E3A\u4E0D\u8003\u8651");
        } else
        {
            DzCandidateDetailActivity_2.getMap(activity).put("apply_id", DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.apply_id);
            CommonController.getInstance().postWithAK("http://jp.recruit.example/jp/app/v1/apply/applyStatus", DzCandidateDetailActivity_2.getParams(activity), activity, DzCandidateDetailActivity_2.getRefreshHandler(activity), JavaBaseBean.class);
        }
    }

    final DzCandidateDetailActivity_2 activity;
}
