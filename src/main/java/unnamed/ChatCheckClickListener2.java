/*
 * On click, asks the server whether a chat may start between the signed-in user and the item's
 * company. The reply comes back as a CheckChatResp to the activity's check-chat handler.
 */
package unnamed;

import android.view.View;

import dy.bean.CheckChatResp;
import dy.bean.MerchantListDetailItem;
import dy.controller.CommonController;
import dy.job.MerchantListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class ChatCheckClickListener2 implements View.OnClickListener {
    final MerchantListActivity activity;
    final MerchantListDetailItem item;

    public ChatCheckClickListener2(MerchantListActivity activity, MerchantListDetailItem item) {
        this.activity = activity;
        this.item = item;
    }

    public final void onClick(View view) {
        LinkedHashMap map = new LinkedHashMap<>();
        // The sender id is the stored userId preference with "dy" in front; the receiver id is the
        // item's company_id with "dz" in front.
        map.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(this.activity, "userId"));
        map.put("to_user_id", "dz" + this.item.company_id);
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsgByUSER", map, this.activity, MerchantListActivity.getCheckChatHandler(this.activity), CheckChatResp.class);
    }
}
