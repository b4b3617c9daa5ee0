/*
 * On click, asks the server for the merchant message of the company stored in shared preferences,
 * without a progress dialog. The reply is parsed as CheckMerchantMsgResp and delivered to the
 * activity's merchant-check handler.
 */
package unnamed;

import android.view.View;

import dy.bean.CheckMerchantMsgResp;
import dy.controller.CommonController;
import dy.dz.RelevanceStoreActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class CheckMerchantClickListener implements View.OnClickListener {
    final RelevanceStoreActivity activity;

    public CheckMerchantClickListener(RelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LinkedHashMap<String, String> params;
        (params = new LinkedHashMap<>()).put("uid", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
        // The only parameter is uid, set to the stored companyid value.
        CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/FastRecruit/checkMerchantMsg", params, this.activity, RelevanceStoreActivity.getCheckMerchantHandler(this.activity), CheckMerchantMsgResp.class);
    }
}
