/*
 * On click, posts the red packet id from the launching intent to the thanks-message endpoint
 * without a progress dialog, asking for a ThanksMsgResp to be delivered to the activity's update
 * handler.
 */
package unnamed;

import android.view.View;

import dy.bean.ThanksMsgResp;
import dy.controller.CommonController;
import dy.job.LuckyMoneyReceiverNewActivity;

import java.util.LinkedHashMap;

public final class LuckyMoneyReceiverNewThanksListener implements View.OnClickListener {

    final LuckyMoneyReceiverNewActivity activity;

    public LuckyMoneyReceiverNewThanksListener(LuckyMoneyReceiverNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String url = "http://api.jobapp.example/FastRecruit/thanksMsg";
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        // hb_id is read from the extras that started the activity; if it is absent, getStringExtra
        // yields null and that null is put in the map as the value.
        params.put("hb_id", activity.getIntent().getStringExtra("hb_id"));
        CommonController.getInstance().postNoProgressDialog(url, params, activity, LuckyMoneyReceiverNewActivity.getUpdateHandler(activity), ThanksMsgResp.class);

    }
}
