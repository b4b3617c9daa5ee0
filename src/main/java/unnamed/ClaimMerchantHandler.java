/*
 * Handles the nearby-merchant response for ClaimMerchantActivity. On code 1 with a non-empty
 * mechartlist, it passes the data to onMerchantsLoaded, shows the list and hides the loading
 * layout. On code 1 with a null or empty list, it hides the list and shows the loading layout
 * instead. Any other code shows the response message through MentionUtil.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.DzNearMerchantResp;
import dy.dz.ClaimMerchantActivity;
import dy.util.MentionUtil;

public final class ClaimMerchantHandler extends Handler {
    final ClaimMerchantActivity activity;
    public ClaimMerchantHandler(ClaimMerchantActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void handleMessage(Message msg) {
        DzNearMerchantResp resp = (DzNearMerchantResp) msg.obj;
        if (resp.code == 1) {
            if (resp.data.mechartlist != null
                    && resp.data.mechartlist.size() > 0) {
                ClaimMerchantActivity.onMerchantsLoaded(activity, resp.data);
                ClaimMerchantActivity.getListView(activity).setVisibility(View.VISIBLE);
                ClaimMerchantActivity.getLoadingLayout(activity).setVisibility(View.GONE);
            } else {
                ClaimMerchantActivity.getListView(activity).setVisibility(View.GONE);
                ClaimMerchantActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
            }
        } else {
            MentionUtil.showToast(activity, resp.msg);
        }
    }
}
