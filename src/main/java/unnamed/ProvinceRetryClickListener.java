/*
 * Opens the province picker on tap. When no stored province reply with a list exists yet, it
 * instead requests the provinces again and shows a "tap to retry" toast.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;

public final class ProvinceRetryClickListener implements View.OnClickListener {
    final DzRegisterActivity activity;

    public ProvinceRetryClickListener(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void onClick(View view) {
        // Only null checks decide this, so a stored failed reply that still carries a list also
        // opens the dialog.
        if (DzRegisterActivity.getAddressResp(this.activity) == null || DzRegisterActivity.getAddressResp(this.activity).list == null) {
            DzRegisterActivity.getAddressParams(this.activity).put("type", "province");
            CommonController.getInstance().post("http://api.recruit.example/company/getAddress", DzRegisterActivity.getCheckParams(this.activity), this.activity, DzRegisterActivity.getAddressHandler(this.activity), AddressResp.class);
            MentionUtil.showToast(this.activity, "点击重试");
            return;
        }
        DzRegisterActivity.showAddressDialog(this.activity);
    }
}
