/*
 * Opens a selection dialog of company scales if they are already loaded. Otherwise it asks the
 * server for them again and shows a toast. Each scale becomes a type-24 CategoryItemBean, so a
 * pick made through CategoryPickEvent lands in the town view.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.ScaleResp;
import dy.controller.CommonController;
import dy.dz.MerchantInfoActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public final class ScaleClickListener implements View.OnClickListener
{
    final MerchantInfoActivity activity;
    
    public ScaleClickListener(final MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        final List<CategoryItemBean> items = new ArrayList<CategoryItemBean>();
        // Scales are present only after ScaleResultHandler has stored a response with a non-null
        // list.
        if (MerchantInfoActivity.getScale(this.activity) != null && MerchantInfoActivity.getScale(this.activity).list != null) {
            for (int i = 0; i < MerchantInfoActivity.getScale(this.activity).list.size(); i++) {
                // Type 24 routes the pick to the town view; id and name are copied from each scale
                // entry.
                items.add(new CategoryItemBean(24, MerchantInfoActivity.getScale(this.activity).list.get(i).id, MerchantInfoActivity.getScale(this.activity).list.get(i).name));
            }
            // An empty list still opens the dialog, just with no items.
            MerchantInfoActivity.showCityDialog(this.activity, items, "\u89c4\u6a21");
            return;
        }
        // Scale list not loaded yet: request it again
        CommonController.getInstance().post("http://api.jobsite.example/company/getScale", MerchantInfoActivity.getRequestParams(this.activity), this.activity, MerchantInfoActivity.getCompanyHandler(this.activity), ScaleResp.class);
        // This click does not open the dialog; a later click can, once the reply has been stored.
        MentionUtil.showToast(this.activity, "\u70b9\u51fb\u91cd\u8bd5");
    }
}
