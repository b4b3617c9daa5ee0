/*
 * Handles the first expedite option (type 1). When the loaded job detail's is_canWeight_t1 flag is
 * 1, it only shows a toast. Otherwise it fills the add-weight params with type "1" and the
 * AES-encrypted job id, then posts them through CommonController. The AddweightResp reply goes to
 * the activity's location handler.
 */
package unnamed;

import android.view.View;

import dy.bean.applyResume.AddweightResp;
import dy.controller.CommonController;
import dy.dz.PositionDetailsActivity;
import dy.util.AESUtilNew;
import dy.util.MentionUtil;

public final class PositionDetailsWeightOneClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsWeightOneClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the value 1 blocks the request; 0 or any other value lets it go on.
        if (PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.is_canWeight_t1 == 1) {
            MentionUtil.showToast(activity, "今日已加急");
        } else {
            // Type "1" marks the first option. The second-option listener writes "2" into a
            // different map and opens a share dialog instead of posting.
            PositionDetailsActivity.getAddWeightTypeParams(activity).put("type", "1");
            try {
                PositionDetailsActivity.getAddWeightJobParams(activity).put(
                        "job_id",
                        AESUtilNew.encrypt(PositionDetailsActivity.getJobId(activity))
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sent with postCompanyIdWithAk rather than the plain post used for the QR request,
            // with the map from getAddWeightParams.
            CommonController.getInstance().postCompanyIdWithAk("https://jp.recruit.example/jp/app/v1/job/addWeight",
                    PositionDetailsActivity.getAddWeightParams(activity), activity, PositionDetailsActivity.getLocationHandler(activity)
                    , AddweightResp.class);
        }
    }
}
