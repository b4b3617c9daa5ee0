/*
 * Receives the merchant list response on the main thread and stores it on the activity. On success
 * it empties the current merchants and has the activity rebuild the list from the whole response.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.merchantlist.MerchantListResp;
import dy.dz.RecruitRelevanceStoreActivity;

public final class MerchantListHandler3 extends Handler {
    final RecruitRelevanceStoreActivity activity;

    public MerchantListHandler3(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RecruitRelevanceStoreActivity.setMerchantResp(activity, (MerchantListResp) msg.obj);
        // This response is checked through success, not code; only 1 with a non-null list triggers
        // a rebuild.
        if (RecruitRelevanceStoreActivity.getMerchantResp(activity).success == 1 && RecruitRelevanceStoreActivity.getMerchantResp(activity).list != null) {
            // The merchant list may not exist yet, so it is cleared only when present.
            if (RecruitRelevanceStoreActivity.getMerchants(activity) != null) {
                RecruitRelevanceStoreActivity.getMerchants(activity).clear();
            }
            RecruitRelevanceStoreActivity.fillMerchantList(activity, RecruitRelevanceStoreActivity.getMerchantResp(activity));
        }
    }
}
