/*
 * Requests a share QR code. It puts the job id into the activity's share-QR job params, then posts
 * the share-QR params to the endpoint through CommonController. The reply is parsed as ShareQrResp
 * and delivered to the handler returned by getGpsHandler.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareQrResp;
import dy.controller.CommonController;
import dy.dz.PositionDetailsActivity;

public final class PositionDetailsShareQrClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsShareQrClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PositionDetailsActivity.getShareQrJobParams(activity).put("job_id", PositionDetailsActivity.getJobId(activity));
        CommonController.getInstance().post(
                "http://api.recruit.example//Mp/getShareQRcode",
                PositionDetailsActivity.getShareQrParams(activity), activity, PositionDetailsActivity.getGpsHandler(activity), ShareQrResp.class
        );
    }
}
