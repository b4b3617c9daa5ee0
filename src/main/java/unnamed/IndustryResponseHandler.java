/*
 * Stores the industry reply on the registration screen. When the reply has items, it tags the
 * industry text with the first item's industry_id as a default until the user picks one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.IndustryResp;
import dy.dz.DzRegisterActivity;

public final class IndustryResponseHandler extends Handler {
    final DzRegisterActivity activity;

    public IndustryResponseHandler(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        DzRegisterActivity.setIndustryResp(this.activity, (IndustryResp) message.obj);
        // A null reply, null list or empty list leaves the tag as it was. The reply itself is
        // stored either way, even when null.
        if (DzRegisterActivity.getIndustryResp(this.activity) != null && DzRegisterActivity.getIndustryResp(this.activity).list != null && !DzRegisterActivity.getIndustryResp(this.activity).list.isEmpty()) {
            DzRegisterActivity.getIndustryText(this.activity).setTag(DzRegisterActivity.getIndustryResp(this.activity).list.get(0).industry_id);
        }
    }
}
