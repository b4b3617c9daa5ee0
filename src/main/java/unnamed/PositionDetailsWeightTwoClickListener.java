/*
 * Handles the second expedite option (type 2). When is_canWeight_t2 is 1, it only shows a toast.
 * Otherwise it sets type "2" in the share-weight params and opens the share dialog with the job
 * detail's share data.
 */
package unnamed;

import android.view.View;

import dy.dz.PositionDetailsActivity;
import dy.util.MentionUtil;

public final class PositionDetailsWeightTwoClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsWeightTwoClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.is_canWeight_t2 == 1) {
            MentionUtil.showToast(activity, "今日已加急");
        } else {
            PositionDetailsActivity.getShareWeightParams(activity).put("type", "2");
            PositionDetailsActivity.showShareDialog(activity, PositionDetailsActivity.getJobDetailResp(activity).data.share);
        }
    }
}
