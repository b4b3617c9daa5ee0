/*
 * Marks the candidate as not considered. If the list item's rstatus is already "4", the value this
 * listener sends, it only closes the screen and shows a toast. Otherwise it puts the apply id and
 * status "4" into the activity's maps and posts an application status update, whose BaseBean reply
 * goes to the activity's interview handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * 设置为不考虑
 */
public final class NotConsiderClickListener implements View.OnClickListener {
    final DzCandidateDetailActivity activity;

    public NotConsiderClickListener(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (DzCandidateDetailActivity.getResumeListItem(activity).rstatus.equals("4")) {
            activity.finish();
            MentionUtil.showToast(activity, "已设置为不考虑");
        } else {
            DzCandidateDetailActivity.getStatusMap(activity).put("apply_id", DzCandidateDetailActivity.getResumeListItem(activity).apply_id);
            DzCandidateDetailActivity.getActionMap(activity).put("status", "4");
            CommonController.getInstance().post("http://api.jobs.example/company/updateApplyStatus", DzCandidateDetailActivity.getMap(activity), activity, DzCandidateDetailActivity.getInterviewHandler(activity), BaseBean.class);
        }
    }
}
