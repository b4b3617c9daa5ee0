/*
 * Refreshes the relevance store screen's merchant list from a response. When success is 1 and the
 * list is present, it clears the activity's current merchants and passes the response to
 * showMerchantList.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.merchantlist.MerchantListResp;
import dy.dz.RelevanceStoreActivity;

public final class MerchantListHandler4 extends Handler
{

    public MerchantListHandler4(RelevanceStoreActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        MerchantListResp resp = (MerchantListResp)message.obj;
        if (resp.success == 1 && resp.list != null)
        {
            // The clear is skipped when the activity has no merchant list yet. Any other response
            // leaves the current merchants untouched.
            if (RelevanceStoreActivity.getMerchants(activity) != null)
            {
                RelevanceStoreActivity.getMerchants(activity).clear();
            }
            RelevanceStoreActivity.showMerchantList(activity, resp);
        }
    }

    final RelevanceStoreActivity activity;
}
