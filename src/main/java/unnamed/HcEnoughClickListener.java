/*
 * Switches the job's headcount state on the server, based on is_hcenough in the loaded preview. A
 * value of 0 posts to the jobIsHcenough endpoint, with replies going to the share handler; any
 * other value posts to hcNotEnough, with replies going to the action handler. Without a loaded
 * preview it only shows a network-error toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.JavaBaseBean;
import dy.controller.CommonController;
import dy.dz.RecruitPreviewActivity;

public final class HcEnoughClickListener implements View.OnClickListener {
    final RecruitPreviewActivity activity;

    public HcEnoughClickListener(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // job_id is written to the param map before the preview check, so it is set even when no
        // request is sent.
        RecruitPreviewActivity.getParamMap(activity).put("job_id", RecruitPreviewActivity.getJobId(activity));
        if (RecruitPreviewActivity.getRecruitPreview(activity) != null) {
            if (RecruitPreviewActivity.getRecruitPreview(activity).list.is_hcenough == 0) {
                CommonController.getInstance().postCompanyIdWithAk("http://api.example/jp/app/v1/job/jobIsHcenough",
                        RecruitPreviewActivity.getQueryMap(activity), activity, RecruitPreviewActivity.getShareHandler(activity), JavaBaseBean.class);
            } else {
                // position_id is added only on the nonzero branch, and it goes into the base map.
                RecruitPreviewActivity.getBaseMap(activity).put("position_id", RecruitPreviewActivity.getPositionId(activity));
                CommonController.getInstance().postCompanyIdWithAk("http://api.example/jp/app/v1/job/hcNotEnough",
                        RecruitPreviewActivity.getRequestMap(activity), activity, RecruitPreviewActivity.getActionHandler(activity), JavaBaseBean.class);
            }
        } else {
            Toast.makeText(activity, "您的网络不给力，请检查后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
