/*
 * Handler that receives a merchant list response in msg.obj and, when it succeeded, stores one
 * merchant id on the activity's recruit detail.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.merchantlist.MerchantListResp;
import dy.dz.AddRecruitActivityV2;

public final class MerchantListHandler extends Handler {
    final AddRecruitActivityV2 activity;

    public MerchantListHandler(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        MerchantListResp merchantListResp = (MerchantListResp) msg.obj;
        if (merchantListResp.success == 1 && merchantListResp.list != null) {
            // Takes the first merchant of the first list entry, so both lists must be non-empty
            // whenever success is 1.
            AddRecruitActivityV2.getRecuitDetail(activity).merchant_ids = merchantListResp.list.get(0).merchants.get(0).merchant_id;
        }
    }
}
