/*
 * Shows the merchant-link result. On code 1 with data, it sets the merchant view to an escaped
 * prefix, the count and an escaped suffix, stores merchant_id in the detail's merchant_ids, and
 * saves the detail to the cache.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.DefaultMerchantResp;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public final class MerchantResponseHandler extends Handler {
    final AddRecruitActivityV2 activity;

    public MerchantResponseHandler(AddRecruitActivityV2 activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        DefaultMerchantResp response = (DefaultMerchantResp)message.obj;
        if(response.code == 1)
        {
            if(response.data != null)
            {
                AddRecruitActivityV2.getMerchantView(activity).setText("\u5DF2\u5173\u8054" + response.data.count + "\u5BB6\u95E8\u5E97");
                AddRecruitActivityV2.getRecuitDetail(activity).merchant_ids = response.data.merchant_id;
                AddRecruitActivityV2.getCache(activity).put("recuit_detail", AddRecruitActivityV2.getRecuitDetail(activity));
            }
        } else
        {
            // On failure, the response's msg field is shown as a toast; success with null data
            // changes nothing.
            MentionUtil.showToast(activity, response.msg);
        }
    }
}
