/*
 * Starts the chat check for one merchant: it posts sender and receiver ids to the check endpoint
 * and has the CheckChatResp delivered to the activity's UI handler.
 */
package unnamed;

import android.view.View;

import dy.bean.CheckChatResp;
import dy.bean.MerchantListDetailItem;
import dy.controller.CommonController;
import dy.job.MainActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class MerchantChatClickListener implements View.OnClickListener {

    final MainActivity activity;

    final MerchantListDetailItem item;

    public MerchantChatClickListener(MainActivity activity, MerchantListDetailItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        String url = "http://api.jobapp.example/FastRecruit/checkEasemobMsgByUSER";
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

        // The sender is "dy" plus the stored userId and the receiver is "dz" plus company_id, e.g.
        // userId 42 and company_id 7 give "dy42" and "dz7".
        params.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(activity, "userId"));
        params.put("to_user_id", "dz" + item.company_id);
        CommonController.getInstance().post(url, params, activity, MainActivity.getUiHandler(activity), CheckChatResp.class);
    }
}
