/*
 * Marks the candidate as a backup choice. If the item's rstatus is already "3", it only closes the
 * screen and shows a toast. Any other status puts the apply id and status "3" into the activity's
 * maps and posts an application status update, whose BaseBean reply goes to the activity's
 * interview handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * 设置备用按钮监听器
 */
public final class SetBackupClickListener implements View.OnClickListener {
    final DzCandidateDetailActivity activity;

    public SetBackupClickListener(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (DzCandidateDetailActivity.getResumeListItem(activity).rstatus.equals("3")) {
            activity.finish();
            MentionUtil.showToast(activity, "已设置为备选");
        } else {
            DzCandidateDetailActivity.getRequestMap(activity).put("apply_id", DzCandidateDetailActivity.getResumeListItem(activity).apply_id);
            DzCandidateDetailActivity.getDetailMap(activity).put("status", "3");
            CommonController.getInstance().post("http://api.jobs.example/company/updateApplyStatus", DzCandidateDetailActivity.getFormMap(activity), activity, DzCandidateDetailActivity.getInterviewHandler(activity), BaseBean.class);
        }
    }
}
